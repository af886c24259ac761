package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The JSON key is "player" but the property is player. A rename on either side must keep this
 * mapping in both fromJson and toJson.
 */
public object PlayerFieldAdapter : Adapter<TeamShortInformationWidgetFragment.Legionnaire> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "player"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamShortInformationWidgetFragment.Legionnaire {
    var player: TeamShortInformationWidgetFragment.Player? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> player = PlayerIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TeamShortInformationWidgetFragment.Legionnaire(
      player = player
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamShortInformationWidgetFragment.Legionnaire,
  ) {
    // When player is null, the nullable() wrapper writes an explicit null.
    writer.name("player")
    PlayerIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.player)
  }
}
