/*
 * Converts YellowRedCardFragment to and from JSON, covering four optional fields: a nested player
 * object, a team string, and the match time and stoppage minute as integers. Every field may be
 * null or missing, so reading never fails on an absent key and simply leaves that field null.
 * Writing always emits all four keys, nulls included.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object StatEventAdapter : Adapter<YellowRedCardFragment> {
  /**
   * selectName returns a position in this list, so the branch numbers below must follow its order.
   */
  private val jsonNames: List<String> = listOf("player", "team", "matchTime", "stoppageMin")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      YellowRedCardFragment {
    var player: YellowRedCardFragment.Player? = null
    var team: String? = null
    var matchTime: Int? = null
    var stoppageMin: Int? = null
    while(true) {
      when (reader.selectName(jsonNames)) {
        // obj(true) buffers the player object so that its adapter can rewind over it. nullable()
        // turns a JSON null into a null player.
        0 -> player = TypedDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> team = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> matchTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> stoppageMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return YellowRedCardFragment(player, team, matchTime, stoppageMin)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: YellowRedCardFragment,
  ) {
    writer.name("player")
    TypedDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.player)

    writer.name("team")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.team)

    writer.name("matchTime")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchTime)

    writer.name("stoppageMin")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.stoppageMin)
  }
}
