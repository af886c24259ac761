/*
 * Converts PlayerKeyStatisticFragment.PlayerTeam, an object with one required "type" string,
 * between JSON and objects. fromJson reads the key into a local, and toJson writes it back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object PlayerTeamAdapter : Adapter<PlayerKeyStatisticFragment.PlayerTeam> {
  /**
   * selectName returns a position in this list, so branch 0 below means "type".
   */
  public val RESPONSE_NAMES: List<String> = listOf("type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerKeyStatisticFragment.PlayerTeam {
    var _type: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // missingField throws, so a team object without "type" fails here instead of producing a null
    // type.
    return PlayerKeyStatisticFragment.PlayerTeam(
      type = _type ?: missingField(reader, "type")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerKeyStatisticFragment.PlayerTeam,
  ) {
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
