/*
 * Reads and writes the one-field Stat_season object of GetTeamPopularLineupQuery. fromJson stores
 * each teamSeasonName match and stops when selectName returns an index outside RESPONSE_NAMES,
 * then requires the string. toJson writes the single key and its value.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamPopularLineupQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
/**
 * Maps GetTeamPopularLineupQuery.Stat_season, whose only field, teamSeasonName, is a required string.
 */
public object TeamSeasonNameAdapter : Adapter<GetTeamPopularLineupQuery.Stat_season> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "teamSeasonName",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTeamPopularLineupQuery.Stat_season {
        var _teamSeasonName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _teamSeasonName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If teamSeasonName never matched, missingField throws, so an object without that key
        // fails instead of producing a Stat_season with no name.
        return GetTeamPopularLineupQuery.Stat_season(
            teamSeasonName = _teamSeasonName ?: missingField(reader, "teamSeasonName")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetTeamPopularLineupQuery.Stat_season,
    ) {
        writer.name("teamSeasonName")
        // The plain StringAdapter is used, not a nullable one, matching the non-null
        // teamSeasonName that toJson receives.
        StringAdapter.toJson(writer, customScalarAdapters, value.teamSeasonName)
    }
}
