package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

/**
 * Maps an object with one optional string, defaultValue, to
 * GetTagTournamentHeaderDataByIdQuery.DefaultValue.
 */
object DefaultValueAdapter17 :
    Adapter<GetTagTournamentHeaderDataByIdQuery.DefaultValue> {

    private val FIELD_NAMES = listOf(
        "defaultValue"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTagTournamentHeaderDataByIdQuery.DefaultValue {
        // Stays null when the key is absent or holds JSON null; neither case is an error.
        var _defaultValue: String? = null
        while (true) {
            // The index is a position in FIELD_NAMES, so reordering that list means renumbering
            // these branches.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _defaultValue = NullableStringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        return GetTagTournamentHeaderDataByIdQuery.DefaultValue(
            _defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentHeaderDataByIdQuery.DefaultValue,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentHeaderDataByIdQuery.DefaultValue,
    ) {
        // Only the name/value pair is written; the caller must already have opened the enclosing
        // object.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
