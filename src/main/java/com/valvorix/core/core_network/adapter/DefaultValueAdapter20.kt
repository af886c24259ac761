/*
 * Maps the Title object of GetMatchesBySeasonsIdPagedQuery to and from JSON, carrying a single
 * optional string, defaultValue.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery

object DefaultValueAdapter20 : Adapter<GetMatchesBySeasonsIdPagedQuery.Title> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchesBySeasonsIdPagedQuery.Title {
        var defaultValue: String? = null
        // The loop ends when selectName returns -1 at the end of the object. Keys other than
        // defaultValue are skipped, so {"other":1} builds a Title with defaultValue null instead
        // of failing.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetMatchesBySeasonsIdPagedQuery.Title(defaultValue = defaultValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchesBySeasonsIdPagedQuery.Title) {
        // The key is written even when the value is null, so toJson output always holds
        // defaultValue.
        writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)

    }

    private val FIELD_NAMES = listOf("defaultValue")
}
