/*
 * Maps the top-level Data of GetTeamHomeSeasonAndTournamentQuery, whose only key is "stat", and
 * hands that object to FootballAdapter12 in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamHomeSeasonAndTournamentQuery

object StatHolderAdapter2 : Adapter<GetTeamHomeSeasonAndTournamentQuery.Data> {
    private val FIELD_NAMES = listOf("stat")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamHomeSeasonAndTournamentQuery.Data {
        var stat: GetTeamHomeSeasonAndTournamentQuery.Stat? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // There is no nullable() in this chain, so the value under "stat" has to be an
                // object.
                0 -> stat = FootballAdapter12.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // stat is required: a response without it ends in missingField instead of producing a Data
        // with a null stat.
        return GetTeamHomeSeasonAndTournamentQuery.Data(stat = stat ?: missingField(reader, "stat"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamHomeSeasonAndTournamentQuery.Data
    ) {
        // Only the name and value are written here; the enclosing object must be opened and closed
        // by whoever calls this adapter.
        writer.name("stat")
        FootballAdapter12.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
