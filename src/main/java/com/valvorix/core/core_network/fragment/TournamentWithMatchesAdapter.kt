/*
 * Maps a live-matches entry that groups one tournament with its matches. Reading fills either
 * field from whichever key arrives, delegating the tournament to TournamentAdapter3 and each match
 * to TypenameFragmentAdapter15. Writing emits tournament first, then matches.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object TournamentWithMatchesAdapter : Adapter<LiveMatchesSummary.TournamentWithMatches> {

    private val RESPONSE_NAMES = listOf("tournament", "matches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveMatchesSummary.TournamentWithMatches {
        var tournament: LiveMatchesSummary.Tournament? = null
        var matches: List<LiveMatchesSummary.Match>? = null
        while(true) {
            // Index 0 or 1 follows RESPONSE_NAMES order, so reordering that list without the
            // branches would send tournament JSON to the match parser.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tournament = TournamentAdapter3.obj(true).fromJson(reader, customScalarAdapters)
                1 -> matches = TypenameFragmentAdapter15.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: for example, a response holding only "matches" reaches
        // missingField for "tournament" and throws.
        return LiveMatchesSummary.TournamentWithMatches(
            tournament = tournament ?: missingField(reader, "tournament"),
            matches = matches ?: missingField(reader, "matches")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveMatchesSummary.TournamentWithMatches) {
        writer.name("tournament")
        TournamentAdapter3.obj(true).toJson(writer, customScalarAdapters, value.tournament)
        writer.name("matches")
        TypenameFragmentAdapter15.obj(true).list().toJson(writer, customScalarAdapters, value.matches)
    }
}
