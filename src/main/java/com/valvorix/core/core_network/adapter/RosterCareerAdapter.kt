/*
 * Converts the career object of GetTagTeamHeaderDataByIdQuery between JSON and CareerData, whose
 * one field, player, is read and written by PersonAdapter wrapped in obj() and nullable().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

public object RosterCareerAdapter : Adapter<GetTagTeamHeaderDataByIdQuery.CareerData> {
  public val RESPONSE_NAMES: List<String> = listOf("player")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.CareerData {
    // Starts null, so an absent "player" key and a JSON null both give a CareerData whose player
    // is null; there is no missingField check.
    var _player: GetTagTeamHeaderDataByIdQuery.Person? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _player = PersonAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetTagTeamHeaderDataByIdQuery.CareerData(
      player = _player
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTagTeamHeaderDataByIdQuery.CareerData,
  ) {
    // The key is written even when player is null, which produces an explicit JSON null.
    writer.name("player")
    PersonAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.player)
  }
}
