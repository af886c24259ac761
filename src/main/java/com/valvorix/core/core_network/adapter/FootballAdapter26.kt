/*
 * Converts the Stat object of GetTournamentTopPlayersStatsQuery, which holds only a football
 * field, by handing that nested object to StatTournamentAdapter6 in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery

internal object FootballAdapter26 : Adapter<GetTournamentTopPlayersStatsQuery.Stat> {
  private val FIELD_NAMES: List<String> = listOf("football")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTopPlayersStatsQuery.Stat {
    var football: GetTournamentTopPlayersStatsQuery.Football? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Each match reassigns football, so if the key appeared twice, the value read last wins.
        0 -> football = StatTournamentAdapter6.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // football is required: if it never appeared, missingField throws instead of a Stat being
    // built.
    return GetTournamentTopPlayersStatsQuery.Stat(
      football = football ?: missingField(reader, "football")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTopPlayersStatsQuery.Stat) {
    writer.name("football")
    StatTournamentAdapter6.obj().toJson(writer, customScalarAdapters, value.football)
  }
}
