/*
 * Converts GetTeamsPerGameRankStatsQuery.StatSeasonWrapper to and from JSON; its only field, the
 * optional stat_season list, has each entry handled by TournamentTeamStatsAdapter inside obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamsPerGameRankStatsQuery

public object StatSeasonWrapperAdapter : Adapter<GetTeamsPerGameRankStatsQuery.StatSeasonWrapper> {
  public val RESPONSE_NAMES: List<String> = listOf("stat_season")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsPerGameRankStatsQuery.StatSeasonWrapper {
    var _stat_season: List<GetTeamsPerGameRankStatsQuery.StatSeason>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() wraps list(), so for example "stat_season": null yields a null list, while a
        // null entry inside the array is not accepted.
        0 -> _stat_season = TournamentTeamStatsAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing key is not an error here; stat_season simply stays null.
    return GetTeamsPerGameRankStatsQuery.StatSeasonWrapper(
      stat_season = _stat_season
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamsPerGameRankStatsQuery.StatSeasonWrapper,
  ) {
    writer.name("stat_season")
    // The key name is written literally and must match the RESPONSE_NAMES entry.
    TournamentTeamStatsAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.stat_season)
  }
}
