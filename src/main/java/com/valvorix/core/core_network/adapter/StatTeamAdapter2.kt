/*
 * Maps a JSON object with the optional key "stat_team" to
 * GetTeamSquadStatisticsQuery.FootballItem, which stores that value in a property named
 * rosterValue. RosterAdapter reads and writes the nested object. Because the adapter is wrapped
 * with nullable(), an absent key or a JSON null both give a null rosterValue, with no error.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery

object StatTeamAdapter2: Adapter<GetTeamSquadStatisticsQuery.FootballItem> {

    /**
     * The JSON key is "stat_team", not the Kotlin property name, so renaming the property does not
     * change the wire format.
     */
    private val RESPONSE_NAMES = listOf(
        "stat_team",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamSquadStatisticsQuery.FootballItem {
        // Holds the value read for "stat_team". It stays null when that key is missing.
        var rosterValue: GetTeamSquadStatisticsQuery.RosterValue? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() reads the nested braces, and nullable() returns null for a JSON null
                // before RosterAdapter runs.
                0 -> rosterValue = RosterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTeamSquadStatisticsQuery.FootballItem(
            rosterValue = rosterValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamSquadStatisticsQuery.FootballItem,
    ) {
        // Writes under "stat_team" so that the output round-trips through fromJson. A null
        // rosterValue is written as JSON null.
        writer.name("stat_team")
        RosterAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rosterValue)
    }
}
