/*
 * Converts the PlayerStats part of PlayerKeyStatisticFragment between JSON and objects. fromJson
 * gathers up to seven members in any order and insists on five integer counters, while "team" and
 * "saves" may be absent or null. toJson writes all seven back in the FIELD_NAMES order and writes
 * null for the optional ones when they are null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PlayerStatsFragmentAdapter: com.apollographql.apollo.api.Adapter<PlayerKeyStatisticFragment.PlayerStats> {
   private val FIELD_NAMES = listOf(
      "team",
      "matchesPlayed",
      "goalsScored",
      "assists",
      "cleanSheet",
      "saves",
      "goalsConceded"
   )

   override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): PlayerKeyStatisticFragment.PlayerStats {
      // The local variables are declared in a different order from FIELD_NAMES; only the index
      // mapping in the when below decides which member fills which variable.
      var team: PlayerKeyStatisticFragment.PlayerTeam? = null
      var matchesPlayed: Int? = null
      var goalsScored: Int? = null
      var assists: Int? = null
      var cleanSheet: Int? = null
      var goalsConceded: Int? = null
      var saves: Int? = null
      while (true) {
         when (reader.selectName(FIELD_NAMES)) {
            // The team object is wrapped as nullable, so a JSON null gives a null team rather than
            // an error.
            0 -> team = PlayerTeamAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> matchesPlayed = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
            2 -> goalsScored = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
            3 -> assists = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
            4 -> cleanSheet = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
            // saves is the only counter read with the nullable integer adapter, so a JSON null is
            // accepted here, and saves is not checked after the loop.
            5 -> saves = com.apollographql.apollo.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
            6 -> goalsConceded = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // These five checks throw through missingField for any counter that never appeared. For
      // instance, {"matchesPlayed":3,"goalsScored":1,"assists":0,"cleanSheet":1,"goalsConceded":2}
      // decodes with a null team and null saves, but dropping "goalsConceded" from it fails at
      // that check.
      if (matchesPlayed == null) {
         com.apollographql.apollo.api.missingField(reader, "matchesPlayed")
      }
      if (goalsScored == null) {
         com.apollographql.apollo.api.missingField(reader, "goalsScored")
      }
      if (assists == null) {
         com.apollographql.apollo.api.missingField(reader, "assists")
      }
      if (cleanSheet == null) {
         com.apollographql.apollo.api.missingField(reader, "cleanSheet")
      }
      if (goalsConceded == null) {
         com.apollographql.apollo.api.missingField(reader, "goalsConceded")
      }
      return PlayerKeyStatisticFragment.PlayerStats(
         team = team,
         matchesPlayed = matchesPlayed,
         goalsScored = goalsScored,
         assists = assists,
         cleanSheet = cleanSheet,
         saves = saves,
         goalsConceded = goalsConceded
      )
   }

   override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: PlayerKeyStatisticFragment.PlayerStats) {
      writer.name("team")
      PlayerTeamAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("matchesPlayed")
      com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.matchesPlayed)
      writer.name("goalsScored")
      com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.goalsScored)
      writer.name("assists")
      com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.assists)
      writer.name("cleanSheet")
      com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.cleanSheet)
      writer.name("saves")
      com.apollographql.apollo.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.saves)
      writer.name("goalsConceded")
      com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.goalsConceded)
   }
}
