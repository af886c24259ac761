/*
 * Converts OnStatInjury, the injury variant of MatchEventsFragment, which has four optional
 * fields: a player object, a team string and two integers. fromJson collects values as selectName
 * matches them and builds the result after the loop, leaving unmatched fields null. toJson writes
 * all four keys in the order of RESPONSE_NAMES, with explicit nulls for missing values.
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

public object MatchEventAdapter : Adapter<MatchEventsFragment.OnStatInjury> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "player",
    "team",
    "matchTime",
    "stoppageMin"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchEventsFragment.OnStatInjury {
    var player: MatchEventsFragment.Player? = null
    var team: String? = null
    var matchTime: Int? = null
    var stoppageMin: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The player object uses obj(true), the same wrapping as in toJson. The nullable() wrapper
        // turns a JSON null into a null player.
        0 -> player = InjuryPlayerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> team = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Both integer fields go through NullableIntAdapter, so a JSON null is stored as null
        // rather than rejected. No missingField check follows for any of the four fields.
        2 -> matchTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> stoppageMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MatchEventsFragment.OnStatInjury(
      player = player,
      team = team,
      matchTime = matchTime,
      stoppageMin = stoppageMin
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchEventsFragment.OnStatInjury,
  ) {
    writer.name("player")
    InjuryPlayerAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.player)
    writer.name("team")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.team)
    writer.name("matchTime")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.matchTime)
    writer.name("stoppageMin")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.stoppageMin)
  }
}
