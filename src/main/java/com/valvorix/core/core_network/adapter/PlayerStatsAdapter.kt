/*
 * Reads and writes the Football object of GetPlayerTeaserMatchesQuery. Its single optional field,
 * stat_player, is a nested object handled by CurrentClubAdapter2 through obj() and nullable().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery

@Suppress("Unused")
object PlayerStatsAdapter: com.apollographql.apollo.api.Adapter<GetPlayerTeaserMatchesQuery.Football> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetPlayerTeaserMatchesQuery.Football {
    // Left null when stat_player is absent or JSON null. No missingField check follows, so a
    // Football is built either way.
    var statPlayer: GetPlayerTeaserMatchesQuery.Stat_player? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> statPlayer = CurrentClubAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return GetPlayerTeaserMatchesQuery.Football(
      stat_player = statPlayer
    )
  }

  override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: GetPlayerTeaserMatchesQuery.Football) {
    writer.name("stat_player")
    // The name is written even for a null stat_player, and nullable() then writes it as JSON null.
    CurrentClubAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.stat_player)
  }

  private val RESPONSE_NAMES: List<String> = listOf("stat_player")
}
