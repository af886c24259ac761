/*
 * Converts the live-matches summary object, which has a required match count and a required list
 * of tournaments, to and from LiveMatchesSummary. Each tournament element goes through
 * TournamentWithMatchesAdapter wrapped by obj() and list().
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object LiveMatchesSummaryAdapter : Adapter<LiveMatchesSummary> {
    private val RESPONSE_NAMES = listOf(
        "liveMatchesCount",
        "tournaments"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveMatchesSummary {
        var liveMatchesCount: Int? = null
        var tournaments: List<LiveMatchesSummary.TournamentWithMatches>? = null
        while (true) {
            // The returned index follows the order of RESPONSE_NAMES, so 0 is liveMatchesCount and
            // 1 is tournaments; a repeated key overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> liveMatchesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> tournaments = TournamentWithMatchesAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required, so if either key never appeared, missingField throws instead
        // of a summary being built; an empty tournaments array still counts as present.
        return LiveMatchesSummary(
            liveMatchesCount = liveMatchesCount ?: missingField(reader, "liveMatchesCount"),
            tournaments = tournaments ?: missingField(reader, "tournaments")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveMatchesSummary) {
        writer.name("liveMatchesCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.liveMatchesCount)
        writer.name("tournaments")
        // Each list element is written as its own JSON object.
        TournamentWithMatchesAdapter.obj().list().toJson(writer, customScalarAdapters, value.tournaments)
    }
}
