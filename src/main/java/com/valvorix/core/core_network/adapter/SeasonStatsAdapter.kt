/*
 * Converts the Football object of GetMatchesBySeasonsIdPagedQuery, whose stat_season field is an
 * optional list of optional season objects. The adapter chain is built inside out:
 * TournamentMatchesAdapter reads one object, obj() handles its braces, nullable() admits a null
 * entry, list() reads the array, and the outer nullable() admits a null list.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery

@Suppress("Unused")
object SeasonStatsAdapter: com.apollographql.apollo.api.Adapter<GetMatchesBySeasonsIdPagedQuery.Football> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetMatchesBySeasonsIdPagedQuery.Football {
    // Example: an array holding an object and then null becomes a two-entry list with a null
    // second entry. A missing stat_season leaves the whole list null.
    var statSeasons: List<GetMatchesBySeasonsIdPagedQuery.Stat_season?>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> statSeasons =
            TournamentMatchesAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }


    return GetMatchesBySeasonsIdPagedQuery.Football(
      stat_season = statSeasons
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: GetMatchesBySeasonsIdPagedQuery.Football,
  ) {
    writer.name("stat_season")
    // Uses the same chain as fromJson, so null entries and a null list are written back as JSON
    // null in the same positions.
    TournamentMatchesAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.stat_season)
  }

  private val RESPONSE_NAMES: List<String> = listOf("stat_season")
}
