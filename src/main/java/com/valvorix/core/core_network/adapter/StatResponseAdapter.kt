/*
 * Reads and writes GetTeamRanksInTournamentQuery.StatResponse, an object with one required "stat"
 * key. FootballWrapperAdapter7 handles that key's value as a StatItem, and obj() opens and closes
 * its braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery

object StatResponseAdapter : Adapter<GetTeamRanksInTournamentQuery.StatResponse> {
    /**
     * "stat" sits at index 0, which is the only branch fromJson handles; every other selectName
     * result ends the loop.
     */
    private val FIELD_NAMES = listOf("stat")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamRanksInTournamentQuery.StatResponse {
        var stat: GetTeamRanksInTournamentQuery.StatItem? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Without nullable(), the value under "stat" has to be an object.
                0 -> stat = FootballWrapperAdapter7.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent stat fails through missingField, so this method never returns a StatResponse
        // whose stat is null.
        return GetTeamRanksInTournamentQuery.StatResponse(stat = stat ?: missingField(reader, "stat"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamRanksInTournamentQuery.StatResponse
    ) {
        writer.name("stat")
        FootballWrapperAdapter7.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
