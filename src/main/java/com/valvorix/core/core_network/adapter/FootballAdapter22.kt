/*
 * Converts GetTeamTypeQuery.FootballData, whose single required field "football" is parsed and
 * written by StatTeamHolderAdapter2. Unlike the optional fields in the neighbouring adapters, this
 * one has no nullable() wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamTypeQuery

object FootballAdapter22 : Adapter<GetTeamTypeQuery.FootballData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTypeQuery.FootballData {
        // The local has a different name from the JSON key "football"; it only records whether
        // that key was seen and what it held.
        var footballItem: GetTeamTypeQuery.FootballItem? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> footballItem = StatTeamHolderAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key was absent, missingField raises an error naming "football" instead of
        // returning partial data.
        return GetTeamTypeQuery.FootballData(
            football = footballItem ?: missingField(reader, "football")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTypeQuery.FootballData) {
        writer.name("football")
        StatTeamHolderAdapter2.obj().toJson(writer, customScalarAdapters, value.football)
    }

    private val RESPONSE_KEYS = listOf("football")
}
