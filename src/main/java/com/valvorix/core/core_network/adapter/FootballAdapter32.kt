/*
 * Maps the tournament object of the player injuries query; its required football field holds a
 * GetPlayerInjuriesQuery.Player, which StatPlayerListAdapter reads and writes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerInjuriesQuery

public object FootballAdapter32 : Adapter<GetPlayerInjuriesQuery.Tournament> {
  public val RESPONSE_NAMES: List<String> = listOf("football")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerInjuriesQuery.Tournament {
    // The field's type is GetPlayerInjuriesQuery.Player even though the key is football.
    var _football: GetPlayerInjuriesQuery.Player? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _football = StatPlayerListAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // missingField throws when football never appeared, so no Tournament is built without it.
    return GetPlayerInjuriesQuery.Tournament(
      football = _football ?: missingField(reader, "football")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPlayerInjuriesQuery.Tournament,
  ) {
    // Writes football as a nested object through obj(), the counterpart of the read in fromJson.
    writer.name("football")
    StatPlayerListAdapter.obj().toJson(writer, customScalarAdapters, value.football)
  }
}
