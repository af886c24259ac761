/*
 * Reads and writes GetTeamShortTeaserMatchesQuery.Current, an object that pairs its __typename
 * with fields belonging to a fragment handled by FragmentAdapter2. fromJson makes two passes over
 * the same object: first it picks out __typename, then it rewinds and lets the fragment adapter
 * read its own fields from the start. write reverses this by emitting __typename and then the
 * fragment's fields side by side in one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.FragmentAdapter2

object TypenameFragmentAdapter37 : Adapter<GetTeamShortTeaserMatchesQuery.Current> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamShortTeaserMatchesQuery.Current {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // The fragment reads its fields from the start of the same object
        reader.rewind()
        // rewind needs a reader that holds the object in memory, so this adapter works only on a
        // buffered reader, such as one produced by obj(true).
        val matchShortTeaserDataFragment = FragmentAdapter2.fromJson(reader, customScalarAdapters)

        // The fragment is read first, so missingField throws for an absent __typename only after
        // the fragment has been read.
        return GetTeamShortTeaserMatchesQuery.Current(
            __typename = typename ?: missingField(reader, "__typename"),
            matchShortTeaserDataFragment = matchShortTeaserDataFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamShortTeaserMatchesQuery.Current
    ) {
        write(writer, customScalarAdapters, value)
    }


    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamShortTeaserMatchesQuery.Current
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name precedes the fragment: its fields are written flat into the same object, right
        // after __typename.
        FragmentAdapter2.toJson(writer, customScalarAdapters, value.matchShortTeaserDataFragment)
    }
}
