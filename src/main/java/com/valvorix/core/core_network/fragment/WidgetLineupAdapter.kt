/*
 * Reads and writes one lineup entry: whether the player starts and the player's profile. Both
 * fields are optional, so an absent or null field leaves its value null instead of failing.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object WidgetLineupAdapter : Adapter<MatchWidgetTeamDetailFragment.Lineup> {
  public val RESPONSE_NAMES: List<String> = listOf("lineupStarting", "player")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchWidgetTeamDetailFragment.Lineup {
    var _lineupStarting: Boolean? = null
    var _player: MatchWidgetTeamDetailFragment.Player? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _lineupStarting = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // The player is a nested JSON object: obj() reads it between its own braces, and
        // nullable() accepts a JSON null and returns null without calling ProfileFragmentAdapter.
        1 -> _player = ProfileFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MatchWidgetTeamDetailFragment.Lineup(
      lineupStarting = _lineupStarting,
      player = _player
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchWidgetTeamDetailFragment.Lineup,
  ) {
    writer.name("lineupStarting")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.lineupStarting)
    // Both names are always written, so an unset starting flag or player becomes an explicit JSON
    // null.
    writer.name("player")
    ProfileFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.player)
  }
}
