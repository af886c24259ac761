/*
 * Maps a JSON object with an optional "defaultValue" string to and from
 * GetTeamMatchesBySeasonsIdQuery.Title; fromJson reads it field by field, and toJson writes that
 * single field back.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamMatchesBySeasonsIdQuery

internal object DefaultValueAdapter14 : Adapter<GetTeamMatchesBySeasonsIdQuery.Title> {
    private val RESPONSE_NAMES = listOf("defaultValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamMatchesBySeasonsIdQuery.Title {
        var _defaultValue: kotlin.String? = null
        while (true) {
            // The loop runs until selectName returns something other than 0, the only index
            // RESPONSE_NAMES offers.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing or null "defaultValue" leaves the property null instead of failing the parse.
        return GetTeamMatchesBySeasonsIdQuery.Title(_defaultValue)
    }



    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamMatchesBySeasonsIdQuery.Title
    ) {
                writer.name("defaultValue")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
    }

}
