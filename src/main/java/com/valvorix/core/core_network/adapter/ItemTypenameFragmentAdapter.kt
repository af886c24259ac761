/*
 * Reads and writes a GetBestPostsQuery.Tag, which pairs the object's __typename with fields that
 * TeamBasicFragmentAdapter parses from the same JSON object. fromJson first scans for __typename,
 * rewinds, then hands the whole object to the fragment adapter. toJson writes __typename and lets
 * the fragment adapter add its own fields to the same object, whose braces the caller writes.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetBestPostsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetBestPostsQuery.Tag
import com.valvorix.core.core_network.fragment.TeamBasicFragmentAdapter

public object ItemTypenameFragmentAdapter : Adapter<GetBestPostsQuery.Tag> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBestPostsQuery.Tag {
        var __typename: String? = null
        // Only __typename is picked out on this pass; the fragment's fields are left for the
        // fragment adapter's pass.
        __typename@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@__typename
            }
        }
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        // The rewind before this call needs a reader that can replay the current object, such as a
        // buffered one.
        val bestPostsTagsFragment = TeamBasicFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The check runs after the fragment parse, so an error from the fragment adapter is raised
        // before a missing __typename.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return GetBestPostsQuery.Tag(
            __typename = __typename,
            bestPostsTagsFragment = bestPostsTagsFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetBestPostsQuery.Tag,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before this call, so the fragment's fields land directly in the same
        // object as __typename.
        TeamBasicFragmentAdapter.toJson(writer, customScalarAdapters, value.bestPostsTagsFragment)
    }
}
