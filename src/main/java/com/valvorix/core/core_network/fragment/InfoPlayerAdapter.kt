/*
 * Reads and writes the player object inside a TeamInformationWidgetFragment career. Its only
 * field, currentNational, is delegated to InfoCurrentNationalAdapter, and either a JSON null or a
 * missing key leaves it null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object InfoPlayerAdapter : Adapter<TeamInformationWidgetFragment.Player> {
  public val RESPONSE_NAMES: List<String> = listOf("currentNational")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamInformationWidgetFragment.Player {
    var _currentNational: TeamInformationWidgetFragment.CurrentNational? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nested object is read without buffering. nullable() maps a JSON null to null before
        // InfoCurrentNationalAdapter is involved.
        0 -> _currentNational = InfoCurrentNationalAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No missingField check is made here, so a player without currentNational still parses.
    return TeamInformationWidgetFragment.Player(
      currentNational = _currentNational
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamInformationWidgetFragment.Player,
  ) {
    // The key is written even when its value is null.
    writer.name("currentNational")
    InfoCurrentNationalAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentNational)
  }
}
