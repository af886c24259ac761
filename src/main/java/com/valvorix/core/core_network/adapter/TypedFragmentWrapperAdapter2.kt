/*
 * Reads and writes the match home tab's best-players entry as a __typename plus a stats fragment
 * read from the same object. fromJson scans for the typename, rewinds, and always decodes
 * MatchesStatsFragmentAdapter, whatever the typename is. toJson writes the typename and then the
 * fragment's fields into the same object, mirroring the read.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.MatchesStatsFragmentAdapter

object TypedFragmentWrapperAdapter2 : Adapter<GetMatchHomeTabDataQuery.BestPlayersAtMoment> {

    private val fieldNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetMatchHomeTabDataQuery.BestPlayersAtMoment {
        var typename: String? = null

        while (reader.selectName(fieldNames) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // The scan leaves the reader past the object's fields, so rewinding is what lets
        // MatchesStatsFragmentAdapter read them from the beginning.
        reader.rewind()

        val bestPlayersAtMoment = MatchesStatsFragmentAdapter.fromJson(reader, customScalarAdapters)

        // missingField runs only after the fragment has been parsed, so an object without
        // __typename still fails as a whole.
        return GetMatchHomeTabDataQuery.BestPlayersAtMoment(
            __typename = typename ?: missingField(reader, "__typename"),
            matchBestPlayersStatFragment = bestPlayersAtMoment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHomeTabDataQuery.BestPlayersAtMoment
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchesStatsFragmentAdapter.toJson(writer, customScalarAdapters, value.matchBestPlayersStatFragment)
    }
}
