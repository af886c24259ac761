/*
 * Maps GetTournamentSeasonsQuery.Football to and from a JSON object with one optional key,
 * stat_tournament. SeasonsInfoAdapter2, wrapped with obj() and nullable(), parses and writes that
 * key's value. Nothing is required, so an empty object still gives a Football.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentSeasonsQuery

object StatTournamentAdapter7 : Adapter<GetTournamentSeasonsQuery.Football> {
  private val RESPONSE_NAMES = listOf("stat_tournament")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentSeasonsQuery.Football {
    var statTournament: GetTournamentSeasonsQuery.Stat_tournament? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null stays null through nullable(). A JSON object is read by SeasonsInfoAdapter2
        // inside obj().
        0 -> statTournament = SeasonsInfoAdapter2.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Because the field is nullable and has no missingField check, a response without
    // stat_tournament builds a Football whose stat_tournament is null.
    return GetTournamentSeasonsQuery.Football(
      stat_tournament = statTournament
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetTournamentSeasonsQuery.Football) {
    // The key is written even when value.stat_tournament is null, producing an explicit JSON null.
    writer.name("stat_tournament")
    SeasonsInfoAdapter2.obj()
        .nullable().toJson(writer, customScalarAdapters, value.stat_tournament)
  }
}
