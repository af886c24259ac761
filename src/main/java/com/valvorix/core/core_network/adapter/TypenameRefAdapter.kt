/*
 * Maps each MatchCenterQuery.MatchesLiteByDateItem to and from JSON as a __typename string plus a
 * LiveMatchesSummaryAdapter fragment that shares the same JSON object. fromJson reads the object
 * twice, once for __typename and once, after a rewind, through the fragment adapter; toJson writes
 * the fields of both into one object without nesting.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.MatchCenterQuery
import com.valvorix.core.core_network.fragment.LiveMatchesSummaryAdapter

object TypenameRefAdapter : com.apollographql.apollo.api.Adapter<MatchCenterQuery.MatchesLiteByDateItem> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchCenterQuery.MatchesLiteByDateItem {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The second pass must begin at the object's first key, because the typename loop may have
        // stopped partway through.
        reader.rewind()
        val liveMatchesSummary = LiveMatchesSummaryAdapter.fromJson(reader, customScalarAdapters)
        // Checked only after the fragment is parsed, so a missing __typename fails after that work
        // is done.
        if (typename == null) {
            missingField(reader, "__typename")
        }

        return MatchCenterQuery.MatchesLiteByDateItem(
            __typename = typename,
            liveMatchesSummary = liveMatchesSummary
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchCenterQuery.MatchesLiteByDateItem,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        LiveMatchesSummaryAdapter.toJson(writer, customScalarAdapters, value.liveMatchesSummary)

    }
}
