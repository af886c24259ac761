/*
 * Maps the Football object of GetCurrentClubSeasonsNameAndTeamIdQuery to and from JSON through
 * CurrentClubAdapter3; its only field, stat_player, is nullable. The JSON key uses an underscore
 * while the Kotlin property is statPlayer, so RESPONSE_NAMES and writeValue must keep the JSON
 * spelling.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetCurrentClubSeasonsNameAndTeamIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object StatPlayerPayloadAdapter : Adapter<GetCurrentClubSeasonsNameAndTeamIdQuery.Football> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "stat_player"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCurrentClubSeasonsNameAndTeamIdQuery.Football {
    var statPlayer: GetCurrentClubSeasonsNameAndTeamIdQuery.StatPlayer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An absent key and a JSON null both give null here, and no missingField check follows.
        0 -> statPlayer = CurrentClubAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetCurrentClubSeasonsNameAndTeamIdQuery.Football(
      statPlayer = statPlayer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCurrentClubSeasonsNameAndTeamIdQuery.Football
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCurrentClubSeasonsNameAndTeamIdQuery.Football
  ) {
    writer.name("stat_player")
    // A null statPlayer is written as "stat_player": null, not dropped.
    CurrentClubAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.statPlayer)
  }
}
