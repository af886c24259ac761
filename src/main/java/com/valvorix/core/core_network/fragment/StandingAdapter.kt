/*
 * Converts one standings table row between JSON and TableLineFragment. fromJson walks the row's
 * keys and stores each of thirteen values in its own nullable local, chosen by the index
 * selectName returns; it then requires all of them when building the fragment. The nested team
 * object goes through TableLineTeamAdapter under obj(), and toJson writes the thirteen keys back
 * in RESPONSE_NAMES order. The wire key current_outcome is snake_case, unlike the other twelve,
 * and the constructor parameter keeps that spelling while the local is named currentOutcome.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.TableLineFragment.Team

object StandingAdapter : Adapter<TableLineFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableLineFragment {
        // Every local starts null, and null after the loop is the only sign that its key never
        // appeared; a repeated key overwrites the earlier value.
        var currentOutcome: String? = null
        var rankChange: Int? = null
        var played: Int? = null
        var points: Int? = null
        var rank: Int? = null
        var groupName: String? = null
        var goalDiff: Int? = null
        var goalsAgainst: Int? = null
        var goalsFor: Int? = null
        var win: Int? = null
        var loss: Int? = null
        var draw: Int? = null
        var team: Team? = null
        loop@ while (true) {
            // Branch numbers are positions in RESPONSE_NAMES: "current_outcome" is 0, "goalDiff"
            // is 6 and "team" is 12, so adding or moving a name in that list means renumbering
            // these branches.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> currentOutcome = StringAdapter.fromJson(reader, customScalarAdapters)
                // No range or sign check is applied to any count here, rankChange included.
                1 -> rankChange = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> played = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> points = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> rank = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> groupName = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> goalDiff = IntAdapter.fromJson(reader, customScalarAdapters)
                7 -> goalsAgainst = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> goalsFor = IntAdapter.fromJson(reader, customScalarAdapters)
                9 -> win = IntAdapter.fromJson(reader, customScalarAdapters)
                10 -> loss = IntAdapter.fromJson(reader, customScalarAdapters)
                11 -> draw = IntAdapter.fromJson(reader, customScalarAdapters)
                12 -> team = TableLineTeamAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // All thirteen fields are required, and the first still-null one makes missingField throw
        // with its JSON key, so a row missing only draw still fails as a whole.
        return TableLineFragment(
            current_outcome = currentOutcome ?: missingField(reader, "current_outcome"),
            rankChange = rankChange ?: missingField(reader, "rankChange"),
            played = played ?: missingField(reader, "played"),
            points = points ?: missingField(reader, "points"),
            rank = rank ?: missingField(reader, "rank"),
            groupName = groupName ?: missingField(reader, "groupName"),
            goalDiff = goalDiff ?: missingField(reader, "goalDiff"),
            goalsAgainst = goalsAgainst ?: missingField(reader, "goalsAgainst"),
            goalsFor = goalsFor ?: missingField(reader, "goalsFor"),
            win = win ?: missingField(reader, "win"),
            loss = loss ?: missingField(reader, "loss"),
            draw = draw ?: missingField(reader, "draw"),
            team = team ?: missingField(reader, "team")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableLineFragment) {
        // toJson must write current_outcome under its snake_case key so that fromJson, which
        // matches only that spelling, can read the output back.
        writer.name("current_outcome")
        StringAdapter.toJson(writer, customScalarAdapters, value.current_outcome)
        writer.name("rankChange")
        IntAdapter.toJson(writer, customScalarAdapters, value.rankChange)
        writer.name("played")
        IntAdapter.toJson(writer, customScalarAdapters, value.played)
        writer.name("points")
        IntAdapter.toJson(writer, customScalarAdapters, value.points)
        writer.name("rank")
        IntAdapter.toJson(writer, customScalarAdapters, value.rank)
        writer.name("groupName")
        StringAdapter.toJson(writer, customScalarAdapters, value.groupName)
        writer.name("goalDiff")
        IntAdapter.toJson(writer, customScalarAdapters, value.goalDiff)
        writer.name("goalsAgainst")
        IntAdapter.toJson(writer, customScalarAdapters, value.goalsAgainst)
        writer.name("goalsFor")
        IntAdapter.toJson(writer, customScalarAdapters, value.goalsFor)
        writer.name("win")
        IntAdapter.toJson(writer, customScalarAdapters, value.win)
        writer.name("loss")
        IntAdapter.toJson(writer, customScalarAdapters, value.loss)
        writer.name("draw")
        IntAdapter.toJson(writer, customScalarAdapters, value.draw)
        writer.name("team")
        TableLineTeamAdapter.obj().toJson(writer, customScalarAdapters, value.team)
    }

    private val RESPONSE_NAMES: List<String> = listOf("current_outcome", "rankChange", "played", "points",
            "rank", "groupName", "goalDiff", "goalsAgainst", "goalsFor", "win", "loss", "draw", "team")
}
