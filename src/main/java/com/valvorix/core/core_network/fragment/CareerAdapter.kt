/*
 * Parses and writes a career entry that holds one optional player object. CurrentNationalAdapter
 * reads that object into TeamShortInformationWidgetFragment.CurrentNationalData.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object CareerAdapter : Adapter<TeamShortInformationWidgetFragment.Career> {
  public val RESPONSE_NAMES: List<String> = listOf("player")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamShortInformationWidgetFragment.Career {
    var _player: TeamShortInformationWidgetFragment.CurrentNationalData? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets the player value be JSON null, and no missingField check follows. So a
        // career without player data still parses and gives Career(player = null).
        0 -> _player = CurrentNationalAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TeamShortInformationWidgetFragment.Career(
      player = _player
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamShortInformationWidgetFragment.Career,
  ) {
    // player is always named in the output, as a nested object or as null.
    writer.name("player")
    CurrentNationalAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.player)
  }
}
