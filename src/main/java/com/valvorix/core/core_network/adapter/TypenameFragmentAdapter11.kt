/*
 * Builds GetBySportQuery.MatchMeetings by reading one JSON object twice. The first pass takes
 * "__typename"; after a rewind, MatchesStatAdapter parses the whole object into
 * matchMeetingsFragment. On output, __typename and the fragment's fields share one flat object.
 * The braces of that object belong to the caller in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetBySportQuery
import com.valvorix.core.core_network.fragment.MatchesStatAdapter

object TypenameFragmentAdapter11 :
    Adapter<GetBySportQuery.MatchMeetings> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetBySportQuery.MatchMeetings {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated __typename keeps the last value read. Any result other than 0 ends
                // the pass.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again, starting at its first field.
        reader.rewind()
        val matchMeetingsFragment =
            MatchesStatAdapter
                .fromJson(reader, customScalarAdapters)
        // missingField throws only after the fragment has been parsed, so a fragment failure
        // surfaces first.
        return GetBySportQuery.MatchMeetings(
            __typename = __typename ?: missingField(reader, "__typename"),
            matchMeetingsFragment = matchMeetingsFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetBySportQuery.MatchMeetings
    ) {
        with(writer) {
            this.name("__typename")
            StringAdapter.toJson(this, customScalarAdapters, value.__typename)
        }
        // These fields are written directly after __typename, inside the same object that the
        // caller opened.
        MatchesStatAdapter
            .toJson(writer, customScalarAdapters, value.matchMeetingsFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
