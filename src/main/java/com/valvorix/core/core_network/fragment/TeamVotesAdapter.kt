/*
 * Maps a poll result object with three required integer counts (draw, away team and home team) to
 * MatchPollFragment.PollResult and back. fromJson reads the counts in any order and checks them
 * after the loop. writeValue, reached through toJson, writes them back in a fixed order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TeamVotesAdapter : Adapter<MatchPollFragment.PollResult> {
    private val RESPONSE_NAMES = listOf<String>(
        "drawVotes",
        "awayTeamVotes",
        "homeTeamVotes"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchPollFragment.PollResult
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchPollFragment.PollResult {
        var drawVotes: kotlin.Int? = null
        var awayTeamVotes: kotlin.Int? = null
        var homeTeamVotes: kotlin.Int? = null
        while (true) {
            // For {"homeTeamVotes":7,"drawVotes":3,"awayTeamVotes":5} the branches run 2, 0, 1,
            // and the result is PollResult(drawVotes = 3, awayTeamVotes = 5, homeTeamVotes = 7).
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> drawVotes = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> awayTeamVotes = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> homeTeamVotes = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Zero votes is a valid count; only a field that never appeared is rejected. drawVotes is
        // checked before the other two.
        require(
            drawVotes != null) {
            missingField(reader, "drawVotes")
        }
        require(
            awayTeamVotes != null) {
            missingField(reader, "awayTeamVotes")
        }
        require(
            homeTeamVotes != null) {
            missingField(reader, "homeTeamVotes")
        }
        return MatchPollFragment.PollResult(drawVotes =
            drawVotes,
            awayTeamVotes =
            awayTeamVotes, homeTeamVotes =
            homeTeamVotes
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchPollFragment.PollResult
    ) {
        // Output always follows RESPONSE_NAMES order, so the example above is written back as
        // drawVotes, awayTeamVotes, homeTeamVotes.
        writer.name("drawVotes")
        IntAdapter.toJson(writer, customScalarAdapters, value.drawVotes)
        writer.name("awayTeamVotes")
        IntAdapter.toJson(writer, customScalarAdapters, value.awayTeamVotes)
        writer.name("homeTeamVotes")
        IntAdapter.toJson(writer, customScalarAdapters, value.homeTeamVotes)
    }
}
