/*
 * Builds a BestPostsTagsFragment.Tag from a JSON object in two passes: one collects __typename,
 * then a rewind lets TagFragmentAdapter parse the whole object again into tagFragment. write
 * flattens the pair back into one object, with __typename first.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NestedTypedFragmentAdapter : Adapter<BestPostsTagsFragment.Tag> {

    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BestPostsTagsFragment.Tag {
        var typename: String? = null
        // Keys other than __typename are passed over in this first pass; TagFragmentAdapter reads
        // them after the rewind.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Go back to the start of the object so the fragment adapter can read it
        reader.rewind()
        val tagFragment = TagFragmentAdapter.fromJson(reader, customScalarAdapters)
        // __typename is required, so its absence throws through missingField even though
        // tagFragment has already been parsed.
        return BestPostsTagsFragment.Tag(
            __typename = typename ?: missingField(reader, "__typename"),
            tagFragment = tagFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BestPostsTagsFragment.Tag) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BestPostsTagsFragment.Tag) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TagFragmentAdapter.toJson(writer, customScalarAdapters, value.tagFragment)
    }
}
