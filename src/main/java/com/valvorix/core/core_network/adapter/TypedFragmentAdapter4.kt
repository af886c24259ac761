/*
 * Reads and writes SeasonTeamRankingQuery.Ranking, which pairs the object's __typename with a
 * fragment built from the same JSON object. fromJson first scans for __typename, rewinds to the
 * start of the object and lets SeasonTeamRankingStatFragmentAdapter read it again in full; toJson
 * writes __typename and then the fragment's fields into that same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.SeasonTeamRankingQuery
import com.valvorix.core.core_network.fragment.SeasonTeamRankingStatFragmentAdapter

object TypedFragmentAdapter4 :
    com.apollographql.apollo.api.Adapter<SeasonTeamRankingQuery.Ranking> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SeasonTeamRankingQuery.Ranking {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Without rewinding, the fragment adapter would start where the scan stopped and miss
        // fields that came before it; this needs a reader that can go back, such as one over a
        // buffered object.
        reader.rewind()
        val seasonTeamRankingStatFragment =
            SeasonTeamRankingStatFragmentAdapter.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            missingField(reader, "__typename")
        }

        return SeasonTeamRankingQuery.Ranking(
            typename = typename,
            seasonTeamRankingStatFragment = seasonTeamRankingStatFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SeasonTeamRankingQuery.Ranking,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        SeasonTeamRankingStatFragmentAdapter.toJson(writer, customScalarAdapters, value.seasonTeamRankingStatFragment)

    }
}
