/*
 * Converts the team information widget object to and from TeamInformationWidgetFragment by reading
 * eight keys in a loop and passing each nested value to its own adapter. Lists go through
 * obj().list(), the single rosterAverageAge object goes through obj() alone, and
 * currentTournaments is also wrapped in nullable(). After the loop, every field except
 * currentTournaments is checked with missingField, and toJson writes the same eight keys in the
 * same order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TeamFragmentAdapter5 : Adapter<TeamInformationWidgetFragment> {
    /**
     * The position of each name is the index that selectName returns and that the when below
     * branches on, so reordering or inserting a name here shifts the mapping; for example,
     * legionnaires is index 4 and goes to LegionnaireAdapter.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "type",
        "roster",
        "rosterAverageAge",
        "legionnaires",
        "founded",
        "currentTournaments",
        "trophies",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamInformationWidgetFragment {
        var id: String? = null
        var type: String? = null
        var roster: List<TeamInformationWidgetFragment.Roster>? = null
        var rosterAverageAge: TeamInformationWidgetFragment.RosterAverageAge? = null
        var legionnaires: List<TeamInformationWidgetFragment.Legionnaire>? = null
        var founded: String? = null
        var currentTournaments: List<TeamInformationWidgetFragment.CurrentTournament>? = null
        var trophies: List<TeamInformationWidgetFragment.Trophy>? = null
        // Each recognised key overwrites its variable, so if a key repeats, the last value wins;
        // the loop stops once selectName returns an index that has no branch.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> roster = RoleCareerAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // rosterAverageAge is a single nested object rather than a list, and unlike
                // currentTournaments it has no nullable() wrapper.
                3 -> rosterAverageAge =
                    YearsMonthsAdapter.obj().fromJson(reader, customScalarAdapters)
                4 -> legionnaires =
                    LegionnaireAdapter.obj().list().fromJson(reader, customScalarAdapters)
                5 -> founded = StringAdapter.fromJson(reader, customScalarAdapters)
                // This is the only optional field: an absent key and JSON null both leave it null.
                // roster, by contrast, must be present.
                6 -> currentTournaments =
                    LinkFragmentAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                7 -> trophies =
                    TournamentFragmentAdapter5.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty roster, legionnaires or trophies list still passes these checks; only a key
        // that never appeared triggers missingField.
        return TeamInformationWidgetFragment(
            id = id ?: missingField(reader, "id"),
            type = type ?: missingField(reader, "type"),
            roster = roster ?: missingField(reader, "roster"),
            rosterAverageAge = rosterAverageAge ?: missingField(reader, "rosterAverageAge"),
            legionnaires = legionnaires ?: missingField(reader, "legionnaires"),
            founded = founded ?: missingField(reader, "founded"),
            currentTournaments = currentTournaments,
            trophies = trophies ?: missingField(reader, "trophies"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamInformationWidgetFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("roster")
        // Every roster element is written as a nested object by RoleCareerAdapter.
        RoleCareerAdapter.obj().list().toJson(writer, customScalarAdapters, value.roster)
        writer.name("rosterAverageAge")
        YearsMonthsAdapter.obj().toJson(writer, customScalarAdapters, value.rosterAverageAge)
        writer.name("legionnaires")
        LegionnaireAdapter.obj().list().toJson(writer, customScalarAdapters, value.legionnaires)
        writer.name("founded")
        StringAdapter.toJson(writer, customScalarAdapters, value.founded)
        writer.name("currentTournaments")
        // Because of nullable(), a null currentTournaments is written as an explicit JSON null
        // under its key rather than being left out.
        LinkFragmentAdapter.obj().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.currentTournaments
        )
        writer.name("trophies")
        TournamentFragmentAdapter5.obj().list().toJson(writer, customScalarAdapters, value.trophies)
    }
}
