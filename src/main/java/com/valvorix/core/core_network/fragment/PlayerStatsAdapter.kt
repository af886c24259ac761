/*
 * Reads and writes a player's statistics record, PlayerStats of PlayerStatsFragment, as eleven
 * numeric fields. fromJson gathers each field by index into a local var, then builds the record.
 * It throws for any of the eight required counts that never arrived, while saves,
 * percentageDuelsWon and totalAttAssists may be null. toJson writes all eleven back in list order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object PlayerStatsAdapter : Adapter<PlayerStatsFragment.PlayerStats> {
  /**
   * Positions here are the when branch numbers in fromJson; for instance "percentageDuelsWon" is
   * position 8 and is read by NullableDoubleAdapter. Reordering this list without the branches
   * would store values in the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "matchesPlayed",
      "goalsConceded",
      "goalsScored",
      "cleanSheet",
      "saves",
      "assists",
      "redCards",
      "yellowCards",
      "percentageDuelsWon",
      "totalAttAssists",
      "substitutedIn"
  )

  /**
   * A name repeated in the object overwrites the earlier value, since each branch just reassigns
   * its var.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlayerStatsFragment.PlayerStats {
    var matchesPlayed: Int? = null
    var goalsConceded: Int? = null
    var goalsScored: Int? = null
    var cleanSheet: Int? = null
    var saves: Int? = null
    var assists: Int? = null
    var redCards: Int? = null
    var yellowCards: Int? = null
    var percentageDuelsWon: Double? = null
    var totalAttAssists: Int? = null
    var substitutedIn: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> matchesPlayed = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> goalsConceded = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> goalsScored = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> cleanSheet = IntAdapter.fromJson(reader, customScalarAdapters)
        // saves, like percentageDuelsWon and totalAttAssists below, goes through a nullable
        // adapter. It is left null in the result when missing or JSON null.
        4 -> saves = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> assists = IntAdapter.fromJson(reader, customScalarAdapters)
        6 -> redCards = IntAdapter.fromJson(reader, customScalarAdapters)
        7 -> yellowCards = IntAdapter.fromJson(reader, customScalarAdapters)
        // percentageDuelsWon is the only floating-point field; it is read as a Double, so a value
        // such as 57.5 keeps its fraction.
        8 -> percentageDuelsWon = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        9 -> totalAttAssists = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        10 -> substitutedIn = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField is reached only for required fields that are still null. For example, an object
    // with every field but saves builds a record with saves = null, while one lacking assists
    // throws naming assists.
    return PlayerStatsFragment.PlayerStats(
        matchesPlayed = matchesPlayed ?: missingField(reader, "matchesPlayed"),
        goalsConceded = goalsConceded ?: missingField(reader, "goalsConceded"),
        goalsScored = goalsScored ?: missingField(reader, "goalsScored"),
        cleanSheet = cleanSheet ?: missingField(reader, "cleanSheet"),
        saves = saves,
        assists = assists ?: missingField(reader, "assists"),
        redCards = redCards ?: missingField(reader, "redCards"),
        yellowCards = yellowCards ?: missingField(reader, "yellowCards"),
        percentageDuelsWon = percentageDuelsWon,
        totalAttAssists = totalAttAssists,
        substitutedIn = substitutedIn ?: missingField(reader, "substitutedIn")
    )
  }

  /**
   * Writes every field in RESPONSE_NAMES order, with JSON null for any of the three optional ones
   * that are null; the object braces come from the caller.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerStatsFragment.PlayerStats,
  ) {
    writer.name("matchesPlayed")
    IntAdapter.toJson(writer, customScalarAdapters, value.matchesPlayed)

    writer.name("goalsConceded")
    IntAdapter.toJson(writer, customScalarAdapters, value.goalsConceded)

    writer.name("goalsScored")
    IntAdapter.toJson(writer, customScalarAdapters, value.goalsScored)

    writer.name("cleanSheet")
    IntAdapter.toJson(writer, customScalarAdapters, value.cleanSheet)

    writer.name("saves")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.saves)

    writer.name("assists")
    IntAdapter.toJson(writer, customScalarAdapters, value.assists)

    writer.name("redCards")
    IntAdapter.toJson(writer, customScalarAdapters, value.redCards)

    writer.name("yellowCards")
    IntAdapter.toJson(writer, customScalarAdapters, value.yellowCards)

    writer.name("percentageDuelsWon")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentageDuelsWon)

    writer.name("totalAttAssists")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalAttAssists)

    writer.name("substitutedIn")
    IntAdapter.toJson(writer, customScalarAdapters, value.substitutedIn)
  }
}
