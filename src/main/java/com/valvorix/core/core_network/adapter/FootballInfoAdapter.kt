/*
 * Reads and writes GetPlayerLastMatchStatInfoQuery.Football, whose one optional field
 * "stat_player" is read by LastMatchesAdapter inside a buffered, nullable object wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerLastMatchStatInfoQuery

// fromJson() / toJson() for [GetPlayerLastMatchStatInfoQuery.Football]
object FootballInfoAdapter : Adapter<GetPlayerLastMatchStatInfoQuery.Football> {
  private val RESPONSE_NAMES = listOf("stat_player")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerLastMatchStatInfoQuery.Football {
    var statPlayer: GetPlayerLastMatchStatInfoQuery.Stat_player? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets {"stat_player":null} produce null, and obj(true) buffers the nested
        // object so that the inner adapter may rewind over it. The local variable is camelCase,
        // while the generated property keeps stat_player.
        0 -> statPlayer = LastMatchesAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no missingField check, so an object lacking "stat_player" still builds a Football
    // with a null stat_player.
    return GetPlayerLastMatchStatInfoQuery.Football(
      stat_player = statPlayer
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPlayerLastMatchStatInfoQuery.Football) {
    writer.name("stat_player")
    LastMatchesAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_player)
  }
}
