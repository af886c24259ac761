/*
 * Pairs an item's __typename with the CommentFragmentAdapter result, so that each
 * ChildThreadFragment.Item carries both. Reading needs a reader that can rewind to the start of
 * the current object after the __typename scan. Writing assumes the caller has already opened the
 * object, since toJson only adds names and values.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.fragment.ChildThreadFragment.Item

/**
 * Builds a ChildThreadFragment.Item from one object: __typename first, then CommentFragmentAdapter reads that
 * same object.
 */
internal object TypenamedPairFragmentAdapter : Adapter<ChildThreadFragment.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ChildThreadFragment.Item {
        var typename: String? = null
        while(true) {
            // Only __typename is listed, so the loop ends as soon as selectName returns anything
            // but 0.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its own fields from the start of the same object
        reader.rewind()
        val commentFragment = CommentFragmentAdapter.fromJson(reader, customScalarAdapters)
        // missingField throws, so an object without __typename yields no Item even when the
        // comment fields parsed.
        return ChildThreadFragment.Item(
          __typename = typename ?: missingField(reader, "__typename"),
          commentFragment = commentFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChildThreadFragment.Item
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CommentFragmentAdapter.toJson(writer, customScalarAdapters, value.commentFragment)
    }

    private val FIELD_NAMES: List<String> = listOf(
      "__typename"
    )
}
