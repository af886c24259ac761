/*
 * Reads and writes the StatRankCup entries of GetTeamRanksInTournamentQuery: a nullable name, a
 * nullable winner flag and a nullable season object, the last handled by SeasonInfoAdapter inside
 * obj() and nullable().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery

public object RoundSeasonResultAdapter : Adapter<GetTeamRanksInTournamentQuery.StatRankCup> {
  /**
   * selectName returns an index into this list, so its order must match the when branches: for
   * example, index 1 reads winner and index 2 reads season.
   */
  public val RESPONSE_NAMES: List<String> = listOf("name", "winner", "season")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamRanksInTournamentQuery.StatRankCup {
    var _name: String? = null
    var _winner: Boolean? = null
    // All three fields start null and none is checked with missingField, so absent keys leave them
    // null instead of failing.
    var _season: GetTeamRanksInTournamentQuery.SeasonValue? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _winner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> _season = SeasonInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetTeamRanksInTournamentQuery.StatRankCup(
      name = _name,
      winner = _winner,
      season = _season
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamRanksInTournamentQuery.StatRankCup,
  ) {
    // Every key is written, including null ones, in the fixed order name, winner, season.
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("winner")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.winner)
    writer.name("season")
    SeasonInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.season)
  }
}
