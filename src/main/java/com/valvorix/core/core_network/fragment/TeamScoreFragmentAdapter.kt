/*
 * Converts a team's short match data between JSON and MatchTeamShortDataFragment: an optional team
 * object plus score and penaltyScore. fromJson gathers the three keys by position and passes the
 * team object to MatchTeamDataAdapter. toJson writes the same three names in the same order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.MatchTeamShortDataFragment.Team

// JSON adapter for MatchTeamShortDataFragment
object TeamScoreFragmentAdapter : Adapter<MatchTeamShortDataFragment> {
    private val KEYS = listOf("team", "score", "penaltyScore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamShortDataFragment {
        var _team: Team? = null
        var _score: Int? = null
        var _penaltyScore: Int? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                // obj() wraps MatchTeamDataAdapter in its own nested JSON object, and nullable()
                // turns a JSON null into a null team. A null or absent team therefore causes no
                // error.
                0 -> _team = MatchTeamDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> _score = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _penaltyScore = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only team is optional. {"team":null,"score":1,"penaltyScore":0} builds a fragment with a
        // null team, while {"score":1} throws from missingField for penaltyScore.
        return MatchTeamShortDataFragment(
            team = _team,
            score = _score ?: missingField(reader, "score"),
            penaltyScore = _penaltyScore ?: missingField(reader, "penaltyScore")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamShortDataFragment) {
        writer.name("team")
        // A null team is written as an explicit JSON null rather than left out, so the team key is
        // always present.
        MatchTeamDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.team)

        writer.name("score")
        IntAdapter.toJson(writer, customScalarAdapters, value.score)

        writer.name("penaltyScore")
        IntAdapter.toJson(writer, customScalarAdapters, value.penaltyScore)
    }
}
