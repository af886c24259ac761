/*
 * Reads and writes the five integer counters of DefaultValueHolderFragment.PlayerStatsData.
 * fromJson accepts the keys in any order and stores each in a nullable local, then requires every
 * counter to be present, throwing through missingField at the first gap. toJson writes all five
 * keys back in the order of PLAYER_STATS_FIELD_NAMES.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("LocalVariableName")
internal object PlayerStatsAdapter4 : Adapter<DefaultValueHolderFragment.PlayerStatsData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DefaultValueHolderFragment.PlayerStatsData {
        var _matchesPlayed: Int? = null
        var _goalsScored: Int? = null
        var _assists: Int? = null
        var _goalsConceded: Int? = null
        var _cleanSheet: Int? = null


        // selectName returns a key's position in PLAYER_STATS_FIELD_NAMES, so
        // {"assists":2,"matchesPlayed":10} takes branch 2 and then branch 0; any other result ends
        // the object.
        while (true) {
            when (reader.selectName(PLAYER_STATS_FIELD_NAMES)) {
                0 -> _matchesPlayed = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _goalsScored = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _assists = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> _goalsConceded = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> _cleanSheet = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every counter is required; with {"matchesPlayed":10} alone, the check for goalsScored
        // throws first and the remaining checks never run.
        if (_matchesPlayed == null) {
            missingField(reader, "matchesPlayed")
        }

        if (_goalsScored == null) {
            missingField(reader, "goalsScored")
        }

        if (_assists == null) {
            missingField(reader, "assists")
        }

        if (_goalsConceded == null) {
            missingField(reader, "goalsConceded")
        }

        if (_cleanSheet == null) {
            missingField(reader, "cleanSheet")
        }

        return DefaultValueHolderFragment.PlayerStatsData(
            matchesPlayed = _matchesPlayed,
            goalsScored = _goalsScored,
            assists = _assists,
            goalsConceded = _goalsConceded,
            cleanSheet = _cleanSheet
        )
    }

    /**
     * Only the key and value pairs are written here; the caller opens and closes the enclosing
     * object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DefaultValueHolderFragment.PlayerStatsData
    ) {
        writer.name("matchesPlayed")
        IntAdapter.toJson(writer, customScalarAdapters, value.matchesPlayed)

        writer.name("goalsScored")
        IntAdapter.toJson(writer, customScalarAdapters, value.goalsScored)

        writer.name("assists")
        IntAdapter.toJson(writer, customScalarAdapters, value.assists)

        writer.name("goalsConceded")
        IntAdapter.toJson(writer, customScalarAdapters, value.goalsConceded)

        writer.name("cleanSheet")
        IntAdapter.toJson(writer, customScalarAdapters, value.cleanSheet)
    }

    /**
     * Reordering this list changes the indexes that fromJson's when branches rely on, so both must
     * stay in step.
     */
    private val PLAYER_STATS_FIELD_NAMES =
        listOf("matchesPlayed", "goalsScored", "assists", "goalsConceded", "cleanSheet")
}
