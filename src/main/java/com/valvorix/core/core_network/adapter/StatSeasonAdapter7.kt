/*
 * Reads and writes the football object of GetPlayersFullRankStatsQuery, mapping the JSON key
 * "stat_season" to the property statSeason; each list element goes through StatSeasonAdapter via
 * obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayersFullRankStatsQuery

public object StatSeasonAdapter7 : Adapter<GetPlayersFullRankStatsQuery.Football> {
  public val RESPONSE_NAMES: List<String> = listOf("stat_season")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersFullRankStatsQuery.Football {
    // Stays null when the key is missing, and no missingField check follows, so an absent list is
    // accepted.
    var _statSeason: List<GetPlayersFullRankStatsQuery.StatSeason>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The wrapping order matters: nullable() outside list() lets the whole array be null,
        // while each element must be a non-null object.
        0 -> _statSeason = StatSeasonAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetPlayersFullRankStatsQuery.Football(
      statSeason = _statSeason
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPlayersFullRankStatsQuery.Football,
  ) {
    writer.name("stat_season")
    StatSeasonAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.statSeason)
  }
}
