/*
 * Writes the single variable of the tournament teaser matches query, tournamentId, into the
 * request variables JSON as a required string, with the key name written before its value.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery

object TournamentIdInputAdapter {
  fun writeInput(
    writer: JsonWriter,
    value: GetTournamentTeaserMatchesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("tournamentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
  }
}
