/*
 * Converts TeamMostPopularLineupFragment.LineupPlayer, whose single optional field players is an
 * array of objects that PlayerAppearanceAdapter reads and writes.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object LineupPlayerAdapter : Adapter<TeamMostPopularLineupFragment.LineupPlayer> {
  public val RESPONSE_NAMES: List<String> = listOf("players")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamMostPopularLineupFragment.LineupPlayer {
    var _players: List<TeamMostPopularLineupFragment.PlayerStats>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() reads a JSON array element by element, obj() handles each element's braces, and
        // nullable() lets the whole array be null. For "players": [] the result is an empty list,
        // not null.
        0 -> _players = PlayerAppearanceAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TeamMostPopularLineupFragment.LineupPlayer(
      players = _players
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamMostPopularLineupFragment.LineupPlayer,
  ) {
    // A null players list is written as JSON null under the key.
    writer.name("players")
    PlayerAppearanceAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.players)
  }
}
