/*
 * Maps GetPlayerStatisticsQuery.PlayerStatistics, which holds eight nullable integer counters, to
 * and from JSON. fromJson scans the keys of an object that is already open, assigns each known one
 * through NullableIntAdapter, and builds the result once selectName reports no further listed key.
 * No field is required: absent keys and JSON nulls both become null, so an empty object yields a
 * PlayerStatistics with every field null. toJson writes all eight keys in list order and uses JSON
 * null for missing values, so a key that was absent on read is written out as an explicit null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerStatisticsQuery.PlayerStatistics

object PlayerStatisticsAdapter : Adapter<PlayerStatistics> {
    /**
     * Each name's position here is the number selectName returns and the when branch in fromJson
     * that matches it. For example, goalsConceded is index 3. Adding or reordering names must keep
     * the branches in step.
     */
    private val RESPONSE_NAMES: List<String> =
        listOf(
            "minutesPlayed",
            "goalsScored",
            "assists",
            "goalsConceded",
            "penaltyGoalsScored",
            "cleanSheet",
            "redCards",
            "yellowCards"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerStatistics {
        var minutesPlayed: Int? = null
        var goalsScored: Int? = null
        var assists: Int? = null
        var goalsConceded: Int? = null
        var penaltyGoalsScored: Int? = null
        var cleanSheet: Int? = null
        var redCards: Int? = null
        var yellowCards: Int? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A key repeated in the input overwrites the earlier value, since each branch
                // simply assigns.
                0 -> minutesPlayed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> goalsScored = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> assists = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> goalsConceded = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> penaltyGoalsScored = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> cleanSheet = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> redCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> yellowCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // No missingField check is made here, unlike the adapters with required fields, and every
        // counter is passed through as read.
        return PlayerStatistics(
            minutesPlayed = minutesPlayed,
            goalsScored = goalsScored,
            assists = assists,
            goalsConceded = goalsConceded,
            penaltyGoalsScored = penaltyGoalsScored,
            cleanSheet = cleanSheet,
            redCards = redCards,
            yellowCards = yellowCards
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerStatistics
    ) {
        writer.name("minutesPlayed")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.minutesPlayed)
        writer.name("goalsScored")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalsScored)
        writer.name("assists")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.assists)
        writer.name("goalsConceded")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalsConceded)
        writer.name("penaltyGoalsScored")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.penaltyGoalsScored)
        writer.name("cleanSheet")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.cleanSheet)
        writer.name("redCards")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.redCards)
        writer.name("yellowCards")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.yellowCards)
    }
}
