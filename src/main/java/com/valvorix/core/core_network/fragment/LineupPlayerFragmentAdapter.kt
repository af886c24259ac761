/*
 * Converts one lineup entry between JSON and MatchSquadLineUpListFragment.List, handing scalars to
 * built-in Apollo adapters and nested objects to other adapters in this package. fromJson gathers
 * fields in whatever order their names arrive, then builds the object, and throws through
 * missingField if any of the five required fields is absent. toJson writes all nine names back in
 * a fixed order. Neither method opens or closes the JSON object, so the caller must do that.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.StatTypePlayer
import com.valvorix.core.core_network.type.adapter.StatTypePlayerAdapter

object LineupPlayerFragmentAdapter : Adapter<MatchSquadLineUpListFragment.List> {
    /**
     * selectName returns an index into this list, so the branches 0–8 below must follow this order
     * exactly.
     */
    private val RESPONSE_NAMES = listOf(
        "startXIPrevMatch",
        "statListBlocks",
        "captain",
        "jersey_number",
        "type",
        "lineupStarting",
        "substitutions",
        "coordinates",
        "player"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSquadLineUpListFragment.List {
        // A local that is still null after the loop means that name never appeared; a repeated
        // name overwrites the earlier value.
        var _startXIPrevMatch: Boolean? = null
        var _statListBlocks: List<MatchSquadLineUpListFragment.StatListBlock>? = null
        var _captain: Boolean? = null
        var _jersey_number: String? = null
        var _type: StatTypePlayer? = null
        var _lineupStarting: Boolean? = null
        var _substitutions: List<MatchSquadLineUpListFragment.Substitution>? = null
        var _coordinates: MatchSquadLineUpListFragment.Coordinates? = null
        var _player: MatchSquadLineUpListFragment.Player? = null
        // For example, "jersey_number" yields 3 and is read as a String; any index outside 0..8
        // ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _startXIPrevMatch = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // With no nullable() here, statListBlocks must arrive as an array, unlike
                // substitutions in branch 6.
                1 -> _statListBlocks = LogoStatAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // captain is the only scalar read through a nullable adapter, so a JSON null stays
                // null.
                2 -> _captain = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> _jersey_number = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _type = StatTypePlayerAdapter.fromJson(reader, customScalarAdapters)
                5 -> _lineupStarting = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> _substitutions = SubstitutionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                7 -> _coordinates = VerticalFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the player object so its adapter can rewind within it.
                8 -> _player = SquadListPlayerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Required values are checked in argument order, so if startXIPrevMatch and type are both
        // absent, the exception names startXIPrevMatch.
        return MatchSquadLineUpListFragment.List(
            startXIPrevMatch = _startXIPrevMatch ?: missingField(reader, "startXIPrevMatch"),
            statListBlocks = _statListBlocks ?: missingField(reader, "statListBlocks"),
            captain = _captain,
            jersey_number = _jersey_number ?: missingField(reader, "jersey_number"),
            type = _type ?: missingField(reader, "type"),
            lineupStarting = _lineupStarting ?: missingField(reader, "lineupStarting"),
            substitutions = _substitutions,
            coordinates = _coordinates,
            player = _player
        )
    }

    /**
     * Nullable fields go through nullable adapters, so a null value is written as JSON null rather
     * than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchSquadLineUpListFragment.List) {
        writer.name("startXIPrevMatch")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.startXIPrevMatch)
        writer.name("statListBlocks")
        LogoStatAdapter.obj().list().toJson(writer, customScalarAdapters, value.statListBlocks)
        writer.name("captain")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.captain)
        writer.name("jersey_number")
        StringAdapter.toJson(writer, customScalarAdapters, value.jersey_number)
        writer.name("type")
        StatTypePlayerAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("lineupStarting")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.lineupStarting)
        writer.name("substitutions")
        SubstitutionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.substitutions)
        writer.name("coordinates")
        VerticalFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.coordinates)
        writer.name("player")
        SquadListPlayerAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.player)
    }
}
