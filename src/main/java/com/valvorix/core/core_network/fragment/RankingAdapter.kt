/*
 * Reads and writes one ranked entry of PlayersStatFragment: a required rank plus optional value,
 * player and team. fromJson fills local slots as keys arrive, in any order, and then builds the
 * Item. toJson writes the four keys in a fixed order and hands the player and team objects to
 * their own adapters, wrapped so that a JSON null stays null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RankingAdapter : Adapter<PlayersStatFragment.Item> {
  private val KEYS = listOf("rank","value","player","team")

  override
  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayersStatFragment.Item {
    var rank: Int? = null
    var value: String? = null
    var player: PlayersStatFragment.Player? = null
    var team: PlayersStatFragment.Team? = null
    while (true) {
      when (reader.selectName(KEYS)) {
        0 -> rank = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj() opens and closes the nested object around the player adapter, and nullable() lets
        // a JSON null give a null player.
        2 -> player = PlayersStatPlayerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> team = PlayersStatTeamAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only rank is required: {"rank":3} gives Item(3, null, null, null), while an object without
    // rank throws.
    return PlayersStatFragment.Item(rank ?: missingField(reader, "rank"), value, player, team)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlayersStatFragment.Item)
  {
    writer.name("rank")
    IntAdapter.toJson(writer, customScalarAdapters, value.rank)
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("player")
    PlayersStatPlayerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.player)
    writer.name("team")
    PlayersStatTeamAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.team)
  }
}
