/*
 * Writes the single required "teamId" variable of GetTeamHomeSeasonAndTournamentQuery as a string
 * into a JSON object that is already open.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamHomeSeasonAndTournamentQuery

internal object TeamIdFilterWriter  {

  fun   		writeTeamIdFilter(writer: JsonWriter, value: GetTeamHomeSeasonAndTournamentQuery,
                                 customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
                                 ) {
                writer.name("teamId")
        // No Optional check applies, so teamId is written on every call.
        StringAdapter.toJson(writer, customScalarAdapters, value.teamId)


  }
}
