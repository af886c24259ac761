/*
 * Decodes GetTeamsPerGameRankStatsQuery.RankingTeamStatPerGame in two passes. A loop first picks
 * out __typename, then the same object is read again by SeasonTeamRankingStatFragmentAdapter, so
 * the fragment's fields sit beside __typename in one JSON object. toJson writes __typename and
 * then lets the fragment adapter add its keys to that same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamsPerGameRankStatsQuery
import com.valvorix.core.core_network.fragment.SeasonTeamRankingStatFragmentAdapter

public object RankingTeamStatPerGameAdapter2 : Adapter<GetTeamsPerGameRankStatsQuery.RankingTeamStatPerGame> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsPerGameRankStatsQuery.RankingTeamStatPerGame {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // rewind moves the reader back to the start of this object, so the fragment adapter sees every
    // key, including those the loop skipped. It needs a reader that supports rewinding, such as
    // the buffered one obj(true) provides.
    reader.rewind()
    val _seasonTeamRankingStatFragment = SeasonTeamRankingStatFragmentAdapter.fromJson(reader, customScalarAdapters)

    return GetTeamsPerGameRankStatsQuery.RankingTeamStatPerGame(
      __typename = __typename ?: missingField(reader, "__typename"),
      seasonTeamRankingStatFragment = _seasonTeamRankingStatFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamsPerGameRankStatsQuery.RankingTeamStatPerGame,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    SeasonTeamRankingStatFragmentAdapter.toJson(writer, customScalarAdapters, value.seasonTeamRankingStatFragment)
  }
}
