package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.TeamSeasonNameQuery.TeamSeasonName

/**
 * Maps TeamSeasonName, whose only field, teamSeasonName, is a required string.
 */
public object TeamSeasonNameAdapter : Adapter<TeamSeasonName> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "teamSeasonName",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TeamSeasonName {
        var _teamSeasonName: String? = null
        // Keys outside RESPONSE_NAMES end the loop; a repeated teamSeasonName overwrites the
        // earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _teamSeasonName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only a missing value makes missingField throw; the string itself is not checked.
        return TeamSeasonName(
            teamSeasonName = _teamSeasonName ?: missingField(reader, "teamSeasonName")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TeamSeasonName,
    ) {
        writer.name("teamSeasonName")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamSeasonName)
    }
}
