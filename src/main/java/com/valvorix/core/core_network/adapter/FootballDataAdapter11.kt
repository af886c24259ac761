/*
 * Maps the stat object of the player statistics query, where football is required and is handed to
 * PlayerStatisticsFootballAdapter in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerStatisticsQuery

public object FootballDataAdapter11 : Adapter<GetPlayerStatisticsQuery.Stat> {
  public val RESPONSE_NAMES: List<String> = listOf("football")

  /**
   * Given {"football": {...}}, the loop matches index 0 once, reads the nested object, then gets
   * -1 at the closing brace and stops.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsQuery.Stat {
    var _football: GetPlayerStatisticsQuery.Football? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _football = PlayerStatisticsFootballAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without a football key, missingField throws rather than returning a Stat with no football.
    return GetPlayerStatisticsQuery.Stat(
      football = _football ?: missingField(reader, "football")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPlayerStatisticsQuery.Stat,
  ) {
    // The key comes first, then the object through obj(), which adds its own braces.
    writer.name("football")
    PlayerStatisticsFootballAdapter.obj().toJson(writer, customScalarAdapters, value.football)
  }
}
