/*
 * Converts the one-field defaultValue object of GetTagTournamentHeaderDataByIdQuery between JSON
 * and DefaultValue. fromJson scans the object's names and keeps the string or null it finds.
 * toJson delegates to write, which emits that single name and value but neither opens nor closes
 * the object, so the caller supplies the braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

object DefaultValueAdapter24 : Adapter<GetTagTournamentHeaderDataByIdQuery.DefaultValue> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTagTournamentHeaderDataByIdQuery.DefaultValue {
        // Starts as null, so an object without the key, such as {}, yields
        // DefaultValue(defaultValue = null) rather than failing.
        var defaultValue: String? = null

        // Loops until selectName returns something other than 0, which at the end of the object is
        // -1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }

        return GetTagTournamentHeaderDataByIdQuery.DefaultValue(
            defaultValue = defaultValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentHeaderDataByIdQuery.DefaultValue
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTagTournamentHeaderDataByIdQuery.DefaultValue
    ) {
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }
}
