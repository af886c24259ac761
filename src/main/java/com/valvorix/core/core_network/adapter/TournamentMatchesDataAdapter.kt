/*
 * Reads and writes a ClosestMatch from GetMatchesByCountryQuery, made of a required "tournament"
 * object and a required "matches" list. Both nested adapters use obj(true), which buffers each
 * object so fragment adapters inside it can rewind. The list adapter applies that buffering to
 * every element. Fields may arrive in either order, since each key is matched by its index in
 * RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchesByCountryQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchesByCountryQuery.ClosestMatch
import com.valvorix.core.core_network.GetMatchesByCountryQuery.Tournament
import com.valvorix.core.core_network.adapter.ResultFragmentAdapter
import com.valvorix.core.core_network.adapter.TypenameSummaryAdapter

object TournamentMatchesDataAdapter : Adapter<ClosestMatch> {
    private val RESPONSE_NAMES = listOf("tournament", "matches")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClosestMatch {
        var tournament: Tournament? = null
        var matches: List<GetMatchesByCountryQuery.Match>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tournament = TypenameSummaryAdapter.obj(true).fromJson(reader, customScalarAdapters)
                // Each element of the "matches" array is parsed as its own buffered object, giving
                // a List<GetMatchesByCountryQuery.Match>.
                1 -> matches = ResultFragmentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Either key missing makes missingField throw. "tournament" is checked first, so it is the
        // field reported when both are absent.
        return ClosestMatch(
            tournament = tournament ?: missingField(reader, "tournament"),
            matches = matches ?: missingField(reader, "matches"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClosestMatch) {
        writer.name("tournament")
        TypenameSummaryAdapter.obj(true).toJson(writer, customScalarAdapters, value.tournament)
        writer.name("matches")
        ResultFragmentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.matches)
    }
}
