/*
 * Converts GetTeamTeaserMatchesQuery.Last, whose JSON object carries __typename alongside the
 * fields of a match fragment parsed by NextMatchFragmentAdapter. In the first pass the loop takes
 * __typename. The reader is then rewound so the fragment adapter sees the whole object again from
 * its first name. write mirrors that layout, emitting __typename and then the fragment's fields
 * into one object the caller opens.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.NextMatchFragmentAdapter

object TypenameMatchFragmentAdapter2 : Adapter<GetTeamTeaserMatchesQuery.Last> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamTeaserMatchesQuery.Last {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // The fragment reads its fields from the start of the same object
        reader.rewind()
        // The second pass depends on the rewind above, which works only on a reader that buffers
        // the object in memory.
        val matchShortDataFragment = NextMatchFragmentAdapter.fromJson(reader, customScalarAdapters)

        // An object lacking __typename still gets its fragment read, but then missingField throws,
        // so no Last is returned.
        return GetTeamTeaserMatchesQuery.Last(
            __typename = typename ?: missingField(reader, "__typename"),
            matchShortDataFragment = matchShortDataFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamTeaserMatchesQuery.Last
    ) {
        write(writer, customScalarAdapters, value)
    }


    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamTeaserMatchesQuery.Last
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment adapter adds its fields directly after __typename rather than under a
        // nested name, keeping one flat object.
        NextMatchFragmentAdapter.toJson(
            writer,
            customScalarAdapters,
            value.matchShortDataFragment
        )
    }
}
