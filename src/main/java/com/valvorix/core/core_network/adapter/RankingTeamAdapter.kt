/*
 * Maps GetTeamsRankStatsQuery.Stat_season: a season with a string id and shortName, a tournament
 * object and a list of ranking entries, all four required. fromJson fills one nullable local per
 * key as selectName matches it against RESPONSE_NAMES, then checks each local with missingField.
 * toJson writes the keys back in list order. The ranking entries go through
 * TypenameRankingFragmentAdapter with buffering, while the tournament uses IdValueAdapter2 without
 * it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamsRankStatsQuery

internal object RankingTeamAdapter : Adapter<GetTeamsRankStatsQuery.Stat_season> {
  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsRankStatsQuery.Stat_season {
    var id: String? = null
    var shortName: String? = null
    var tournament: GetTeamsRankStatsQuery.Tournament? = null
    var rankingTeamStat: List<GetTeamsRankStatsQuery.RankingTeamStat>? = null

    while (true) {
      when (reader.selectName(com.valvorix.core.core_network.adapter.RankingTeamAdapter.RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
        // IdValueAdapter2 reads the tournament inside a plain obj(), so no buffering is set up for
        // that object.
        2 -> tournament = IdValueAdapter2.obj().fromJson(reader, customScalarAdapters)
        // obj(true) buffers each list element so TypenameRankingFragmentAdapter can read it more than
        // once. Keep it matched with the writer below.
        3 -> rankingTeamStat = TypenameRankingFragmentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The checks run in argument order and the first failure raises. When several fields are
    // absent, the error names id first, then shortName, tournament and rankingTeamStat.
    return GetTeamsRankStatsQuery.Stat_season(
      id = id ?: missingField(reader, "id"),
      shortName = shortName ?: missingField(reader, "shortName"),
      tournament = tournament ?: missingField(reader, "tournament"),
      rankingTeamStat = rankingTeamStat ?: missingField(reader, "rankingTeamStat")
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.valvorix.core.core_network.GetTeamsRankStatsQuery.Stat_season,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("shortName")
    StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
    writer.name("tournament")
    IdValueAdapter2.obj().toJson(writer, customScalarAdapters, value.tournament)
    writer.name("rankingTeamStat")
    TypenameRankingFragmentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.rankingTeamStat)
  }

  /**
   * The order of this list fixes the indices 0 to 3 that the when branches in fromJson use.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "shortName", "tournament", "rankingTeamStat")
}
