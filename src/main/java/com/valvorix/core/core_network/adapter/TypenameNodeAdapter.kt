/*
 * Reads CommentListQuery.Feed by first scanning its object for __typename, then rewinding and
 * letting ItemsPageFragmentAdapter read the whole object again for the fragment data. Writing
 * reverses this into one flat object: __typename first, then the fragment's own entries alongside
 * it. The reader must support rewind for the second pass to work.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.CommentListQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.fragment.ItemsPageFragmentAdapter

/**
 * CommentListQuery.Feed pairs __typename with the fields ItemsPageFragmentAdapter reads from the
 * same object.
 */
object TypenameNodeAdapter : com.apollographql.apollo.api.Adapter<CommentListQuery.Feed> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CommentListQuery.Feed {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Needed because the scan loop has already moved past keys, while the fragment adapter
        // expects to start at the first key of the object.
        reader.rewind()
        val commentsFeedFragment =
            ItemsPageFragmentAdapter.fromJson(reader, customScalarAdapters)
        // missingField never returns, so when this check passes, typename is non-null when the
        // Feed is built below.
        if (typename == null) {
            missingField(reader, "__typename")
        }

        return CommentListQuery.Feed(
            __typename = typename,
            commentsFeedFragment = commentsFeedFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CommentListQuery.Feed,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ItemsPageFragmentAdapter.toJson(writer, customScalarAdapters, value.commentsFeedFragment)

    }
}
