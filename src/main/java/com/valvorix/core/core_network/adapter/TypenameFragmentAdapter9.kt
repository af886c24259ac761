/*
 * Builds GetTournamentTeaserMatchesQuery.Current from one JSON object read twice. The first pass
 * picks out "__typename". The reader is then rewound to the start of the same object, and
 * NextMatchFragmentAdapter reads its own fields from it. Writing mirrors this by emitting
 * "__typename" and then letting the fragment adapter add its fields to the same object. The reader
 * must be able to replay the object for the rewind to work.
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

object TypenameFragmentAdapter9: Adapter<GetTournamentTeaserMatchesQuery.Current> {

    /**
     * Only "__typename" is matched in the first pass. The fragment fields are left for the second
     * pass after the rewind.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTournamentTeaserMatchesQuery.Current {
        // Starts as null so that the check after the fragment read can tell whether the key was
        // present.
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // Reads from the beginning of the object again, so the fragment adapter sees every field,
        // including ones the first loop did not match.
        val matchShortDataFragment =
            NextMatchFragmentAdapter.fromJson(reader, customScalarAdapters)
        // This check runs after the fragment read, so if the fragment adapter fails first, its
        // error is raised instead of the missing "__typename".
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return GetTournamentTeaserMatchesQuery.Current(
            __typename = typename,
            matchShortDataFragment = matchShortDataFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentTeaserMatchesQuery.Current,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Adds the fragment's fields to the object already holding "__typename" rather than
        // nesting them under a new key.
        NextMatchFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
    }
}
