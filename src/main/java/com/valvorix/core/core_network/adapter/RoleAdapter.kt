/*
 * Converts GetPlayersPerGameRankStatsQuery.Tournament to and from an object with one required
 * string, "id". RankingPlayerStatAdapter2 calls it through obj() for its tournament field, so the
 * nested braces are handled there.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery

public object RoleAdapter : Adapter<GetPlayersPerGameRankStatsQuery.Tournament> {
  public val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersPerGameRankStatsQuery.Tournament {
    var _id: String? = null

    while (true) {
      // Index 0 is "id"; any other selectName result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A tournament object without "id" makes missingField throw, which fails the whole Stat_season
    // parse.
    return GetPlayersPerGameRankStatsQuery.Tournament(
      id = _id ?: missingField(reader, "id")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPlayersPerGameRankStatsQuery.Tournament,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
