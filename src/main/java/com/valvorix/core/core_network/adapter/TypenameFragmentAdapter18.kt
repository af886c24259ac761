/*
 * Converts GetTournamentTeaserMatchesQuery.Last between JSON and Kotlin in two passes. The loop
 * reads __typename, then the reader is rewound and NextMatchFragmentAdapter reads the whole object
 * again for matchShortDataFragment. toJson mirrors this: it writes __typename and then lets the
 * fragment adapter add its own fields to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.NextMatchFragmentAdapter

/**
 * Transformer between GraphQL JSON and [GetTournamentTeaserMatchesQuery.Last]
 */

object TypenameFragmentAdapter18 : Adapter<GetTournamentTeaserMatchesQuery.Last> {

    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTeaserMatchesQuery.Last {
        var typename: String? = null
        // Keys other than __typename are not read here and are left for the fragment pass after
        // the rewind.
        while (reader.selectName(FIELD_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // The fragment is read from the start of the same object
        reader.rewind()
        // The fragment is parsed before the __typename check below, so a missing __typename only
        // throws after this call returns.
        val matchShortDataFragment = NextMatchFragmentAdapter.fromJson(reader, customScalarAdapters)

        return GetTournamentTeaserMatchesQuery.Last(
            __typename = typename ?: missingField(reader, "__typename"),
            matchShortDataFragment = matchShortDataFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTeaserMatchesQuery.Last) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        NextMatchFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
    }
}
