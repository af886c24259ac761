/*
 * Maps a team's legionnaire entry to TeamInformationWidgetFragment.Legionnaire, whose only field
 * is an optional player that LegionnairePlayerAdapter reads and writes.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object LegionnaireAdapter : Adapter<TeamInformationWidgetFragment.Legionnaire> {
  public val RESPONSE_NAMES: List<String> = listOf("player")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamInformationWidgetFragment.Legionnaire {
    var _player: TeamInformationWidgetFragment.Player1? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() handles the nested object's braces, and nullable() turns a JSON null into a null
        // player. An absent player key also leaves _player null, and neither case is an error.
        0 -> _player = LegionnairePlayerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TeamInformationWidgetFragment.Legionnaire(
      player = _player
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamInformationWidgetFragment.Legionnaire,
  ) {
    // The key is always written, as JSON null when player is null.
    writer.name("player")
    LegionnairePlayerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.player)
  }
}
