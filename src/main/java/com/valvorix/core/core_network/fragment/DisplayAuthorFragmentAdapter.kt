/*
 * Reads and writes the DisplayAuthor entry of PostMainFeedFragment: a __typename string merged
 * with the fields UserFragmentAdapter handles, which yield an AuthorShortInfoFragment. Parsing
 * takes two passes over one JSON object, first for __typename and then, after rewind, for the
 * fragment. Writing puts both sets of fields into the single object the caller has opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DisplayAuthorFragmentAdapter : Adapter<PostMainFeedFragment.DisplayAuthor> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PostMainFeedFragment.DisplayAuthor {
        var typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment adapter reads the same object again from its start.
        reader.rewind()

        val authorShortInfoFragment: AuthorShortInfoFragment =
            UserFragmentAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename surfaces only here, after the fragment pass, since missingField
        // throws and never returns.
        typename ?: missingField(reader, "__typename")

        return PostMainFeedFragment.DisplayAuthor(
            __typename = typename,
            authorShortInfoFragment = authorShortInfoFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostMainFeedFragment.DisplayAuthor
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields follow __typename directly, with no nested object between them.
        UserFragmentAdapter.toJson(writer, customScalarAdapters, value.authorShortInfoFragment)
    }
}
