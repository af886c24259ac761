/*
 * Reads and writes PostMainFeedFragment.Reactions, which pairs the object's __typename with a
 * ReactionsFragment parsed from the same JSON object. fromJson scans for __typename, rewinds, and
 * hands the whole object to ReactionsFragmentAdapter, while toJson writes __typename and lets that
 * adapter add its own fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NodeWrapperAdapter2 : Adapter<PostMainFeedFragment.Reactions> {

    private val fieldNames = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PostMainFeedFragment.Reactions {
        var __typename: String? = null

        // Only __typename is picked out here; other fields are left for the fragment adapter after
        // the rewind.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object, so start it over
        reader.rewind()
        val nodeWrapperFeedFragment = ReactionsFragmentAdapter.fromJson(
            reader,
            customScalarAdapters
        )

        // This check comes after the fragment read, so a fragment error is reported before a
        // missing __typename.
        if (__typename == null) {
            missingField(reader, "__typename")
        }

        return PostMainFeedFragment.Reactions(
            __typename = __typename,
            reactionsFragment = nodeWrapperFeedFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostMainFeedFragment.Reactions
    ) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.__typename
        )
        // There is no writer.name call here: the fragment's fields go straight into the current
        // object, beside __typename.
        ReactionsFragmentAdapter.toJson(
            writer,
            customScalarAdapters,
            value.reactionsFragment
        )
    }
}
