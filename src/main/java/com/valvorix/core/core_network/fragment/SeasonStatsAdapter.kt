/*
 * Decodes and encodes a player's career statistics: five required counts, four optional coach
 * totals and an optional nested season object handled by TournamentFragmentAdapter. fromJson
 * collects each field into a local as its key arrives, in any order. After the loop it builds
 * StatPlayerCareer and rejects any missing required count. toJson writes all ten keys in the fixed
 * order of RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the StatPlayerCareer fields only; the obj() wrapper around this adapter opens and
 * closes the JSON object itself.
 */
object SeasonStatsAdapter : com.apollographql.apollo.api.Adapter<DefaultValueHolderFragment.StatPlayerCareer> {
    /**
     * Each name's position here is its branch number in fromJson's when, so inserting or
     * reordering names means renumbering those branches to match.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "matchesPlayed",
        "goalsScored",
        "assists",
        "goalsConceded",
        "cleanSheet",
        "totalGamesDrawCoach",
        "totalGamesWonCoach",
        "totalGamesLostCoach",
        "totalGamesCoach",
        "statSeason"
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): DefaultValueHolderFragment.StatPlayerCareer {
        // All locals start as null, so after the loop null means the key never arrived or, for the
        // nullable ones, arrived as JSON null.
        var matchesPlayed: Int? = null
        var goalsScored: Int? = null
        var assists: Int? = null
        var goalsConceded: Int? = null
        var cleanSheet: Int? = null
        var totalGamesDrawCoach: Int? = null
        var totalGamesWonCoach: Int? = null
        var totalGamesLostCoach: Int? = null
        var totalGamesCoach: Int? = null
        var statSeason: DefaultValueHolderFragment.StatSeason? = null
        while (true) {
            // selectName returns the position of the current key within RESPONSE_NAMES, and any
            // result without a branch ends the loop. A key seen twice keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> matchesPlayed = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> goalsScored = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> assists = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> goalsConceded = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> cleanSheet = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
                // Coach totals accept JSON null and are never required, so an absent or null value
                // reaches StatPlayerCareer as null.
                5 -> totalGamesDrawCoach = com.apollographql.apollo.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> totalGamesWonCoach = com.apollographql.apollo.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> totalGamesLostCoach = com.apollographql.apollo.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                8 -> totalGamesCoach = com.apollographql.apollo.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null season decode to null, and obj() handles the nested
                // object's braces around TournamentFragmentAdapter.
                9 -> statSeason = TournamentFragmentAdapter.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters,
                )
                else -> break
            }
        }
        // Required counts are checked in argument order. With {"matchesPlayed": 3, "goalsScored":
        // 1}, the error names "assists", the first absent one, because missingField throws rather
        // than returning a value.
        return DefaultValueHolderFragment.StatPlayerCareer(
            matchesPlayed = matchesPlayed ?: com.apollographql.apollo.api.missingField(reader, "matchesPlayed"),
            goalsScored = goalsScored ?: com.apollographql.apollo.api.missingField(reader, "goalsScored"),
            assists = assists ?: com.apollographql.apollo.api.missingField(reader, "assists"),
            goalsConceded = goalsConceded ?: com.apollographql.apollo.api.missingField(reader, "goalsConceded"),
            cleanSheet = cleanSheet ?: com.apollographql.apollo.api.missingField(reader, "cleanSheet"),
            totalGamesDrawCoach = totalGamesDrawCoach,
            totalGamesWonCoach = totalGamesWonCoach,
            totalGamesLostCoach = totalGamesLostCoach,
            totalGamesCoach = totalGamesCoach,
            statSeason = statSeason
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: DefaultValueHolderFragment.StatPlayerCareer
    ) {
        // Each writer.name call must come directly before the value it labels, and the pairs here
        // mirror RESPONSE_NAMES.
        writer.name("matchesPlayed")
        com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.matchesPlayed)
        writer.name("goalsScored")
        com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.goalsScored)
        writer.name("assists")
        com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.assists)
        writer.name("goalsConceded")
        com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.goalsConceded)
        writer.name("cleanSheet")
        com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.cleanSheet)
        // Null coach totals are written as explicit JSON null rather than left out, so every key
        // is present in the output.
        writer.name("totalGamesDrawCoach")
        com.apollographql.apollo.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalGamesDrawCoach)
        writer.name("totalGamesWonCoach")
        com.apollographql.apollo.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalGamesWonCoach)
        writer.name("totalGamesLostCoach")
        com.apollographql.apollo.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalGamesLostCoach)
        writer.name("totalGamesCoach")
        com.apollographql.apollo.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalGamesCoach)
        writer.name("statSeason")
        // A null statSeason is written as JSON null through nullable().
        TournamentFragmentAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.statSeason
        )
    }
}
