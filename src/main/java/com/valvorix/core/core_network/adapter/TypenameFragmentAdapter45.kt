/*
 * Reads a next-match entry of the short teaser query as its __typename plus a fragment that
 * FragmentAdapter2 parses from the same JSON object. fromJson makes two passes: first it pulls out
 * __typename, then it rewinds the reader to the start of the object and lets FragmentAdapter2 read
 * the fields again. This needs a reader that can rewind, such as one buffered with obj(true).
 * Writing mirrors this order: __typename comes first, followed by the fragment's own fields in the
 * same object.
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

object TypenameFragmentAdapter45 : Adapter<GetTeamShortTeaserMatchesQuery.Next> {

    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamShortTeaserMatchesQuery.Next {
        var typename: String? = null
        // Every other key is skipped in this pass and is read in the second pass instead.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without rewinding, the fragment adapter would start at the end of the object and find
        // none of its fields.
        reader.rewind()
        val matchShortTeaserDataFragment = FragmentAdapter2.fromJson(reader, customScalarAdapters)

        // The __typename check comes after the fragment is parsed, so a missing typename throws
        // only after both passes are done.
        return GetTeamShortTeaserMatchesQuery.Next(
            __typename = typename ?: missingField(reader, "__typename"),
            matchShortTeaserDataFragment = matchShortTeaserDataFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamShortTeaserMatchesQuery.Next
    ) {
        writeTypenameFragment(writer, customScalarAdapters, value)
    }

    fun writeTypenameFragment(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamShortTeaserMatchesQuery.Next
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        FragmentAdapter2.toJson(
            writer,
            customScalarAdapters,
            value.matchShortTeaserDataFragment
        )
    }
}
