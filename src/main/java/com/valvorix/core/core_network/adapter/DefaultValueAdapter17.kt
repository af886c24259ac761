/*
 * Decodes and encodes the interface title of the tag tournament header query, a one-key object
 * read with NullableStringAdapter. fromJson collects defaultValue in a loop and returns
 * InterfaceTitle. toJson delegates to writeValue, which emits only the key and value and leaves
 * the braces to the caller.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
/**
 * Maps an object with one optional string, defaultValue, to
 * GetTagTournamentHeaderDataByIdQuery.InterfaceTitle.
 */
object DefaultValueAdapter17 :
    Adapter<GetTagTournamentHeaderDataByIdQuery.InterfaceTitle> {

    private val FIELD_NAMES = listOf(
        "defaultValue"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTagTournamentHeaderDataByIdQuery.InterfaceTitle {
        var _defaultValue: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // NullableStringAdapter accepts a JSON null, so an explicit null and an absent key
                // both end as a null defaultValue and never raise missingField.
                0 -> _defaultValue = NullableStringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        return GetTagTournamentHeaderDataByIdQuery.InterfaceTitle(
            _defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentHeaderDataByIdQuery.InterfaceTitle,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentHeaderDataByIdQuery.InterfaceTitle,
    ) {
        writer.name("defaultValue")
        // A null defaultValue is written as "defaultValue": null rather than left out, so reading
        // it back gives the same null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
