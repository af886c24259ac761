/*
 * Parses a polymorphic rank item by first reading __typename, then using it to decide which
 * fragments apply. Each fragment that applies is parsed from the same JSON object: StatRank by
 * RankingSeasonAdapter and StatRankCup by RoundSeasonResultAdapter. Either, both or neither may
 * end up set. toJson writes __typename and then inlines the fields of each non-null fragment into
 * that same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery

object TypenameStatRankAdapter : Adapter<GetTeamRanksInTournamentQuery.Item> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamRanksInTournamentQuery.Item {
        var __typename: String? = null
        var statRank: GetTeamRanksInTournamentQuery.StatRank? = null
        var statRankCup: GetTeamRanksInTournamentQuery.StatRankCup? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The loop reads only "__typename"; the fragment adapters read the object's other
                // fields after the rewind below.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename throws IllegalStateException, because the fragment choice below
        // cannot be made without it.
        check(__typename != null) { "__typename was not found" }

        // Each matching fragment is read from the same object, so the reader is rewound first
        if (possibleTypes("statRank").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            statRank = RankingSeasonAdapter.fromJson(reader, customScalarAdapters)
        }

        // This test is separate from the one above, so a __typename that matches both fragments
        // fills both fields.
        if (possibleTypes("statRankCup").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            statRankCup = RoundSeasonResultAdapter.fromJson(reader, customScalarAdapters)
        }

        return GetTeamRanksInTournamentQuery.Item(
            __typename = __typename,
            statRank = statRank,
            statRankCup = statRankCup
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamRanksInTournamentQuery.Item) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Fragment fields are written with no wrapping name or object, so they land next to
        // __typename in the same JSON object that fromJson read them from.
        if (value.statRank != null) {
            RankingSeasonAdapter.toJson(writer, customScalarAdapters, value.statRank)
        }

        if (value.statRankCup != null) {
            RoundSeasonResultAdapter.toJson(writer, customScalarAdapters, value.statRankCup)
        }
    }
}
