/*
 * Reads and writes GetPlayerStatisticsQuery.Football, an object whose only key, "stat_player", is
 * an optional nested object decoded by StatObjectFragments inside obj(). No field is required, so
 * fromJson never calls missingField, and an empty object gives Football with stat_player null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerStatisticsQuery

public object PlayerStatisticsFootballAdapter : Adapter<GetPlayerStatisticsQuery.Football> {
  public val RESPONSE_NAMES: List<String> = listOf("stat_player")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsQuery.Football {
    var _stat_player: GetPlayerStatisticsQuery.PlayersStatPlayerData? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into null before obj() would try to open an object.
        0 -> _stat_player = StatObjectFragments.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetPlayerStatisticsQuery.Football(
      stat_player = _stat_player
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPlayerStatisticsQuery.Football,
  ) {
    // The key keeps its underscore and must match RESPONSE_NAMES exactly.
    writer.name("stat_player")
    StatObjectFragments.obj().nullable().toJson(writer, customScalarAdapters, value.stat_player)
  }
}
