/*
 * Reads and writes the Stat object of GetPlayersPerGameRankStatsQuery. Its only field, football,
 * is a required nested object handled by StatSeasonAdapter3 wrapped in obj(), which opens and
 * closes that inner object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery

object FootballDataAdapter3 : com.apollographql.apollo.api.Adapter<GetPlayersPerGameRankStatsQuery.Stat> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
  ): GetPlayersPerGameRankStatsQuery.Stat {
    var football: GetPlayersPerGameRankStatsQuery.Football? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> football =
            StatSeasonAdapter3.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If football never appeared in the object, missingField fails the read instead of building a
    // Stat with a null field.
    return GetPlayersPerGameRankStatsQuery.Stat(
      football = football ?: com.apollographql.apollo.api.missingField(reader, "football")
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: GetPlayersPerGameRankStatsQuery.Stat,
  ) {
    writer.name("football")
    // The obj() wrapper writes the braces of the nested object, so this adapter writes only the
    // name in front of it.
    StatSeasonAdapter3.obj().toJson(writer, customScalarAdapters, value.football)
  }

  private val RESPONSE_NAMES: List<String> = listOf("football")
}
