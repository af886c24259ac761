/*
 * Decodes TagPopularPostsQuery.FeedPopular in two passes over one JSON object: first it pulls
 * "__typename", then it rewinds and lets ItemsPageAdapter read the whole object again as the
 * postMainFeedFragment. toJson writes the typename and then the fragment's fields into the same
 * object, so no nested object is opened for the fragment.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.TagPopularPostsQuery
import com.valvorix.core.core_network.fragment.ItemsPageAdapter

public object FragmentWithTypenameAdapter : Adapter<TagPopularPostsQuery.FeedPopular> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPopularPostsQuery.FeedPopular {
        var __typename: String? = null
      loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
         }
      }

        // rewind puts the reader back at the start of the current object; without it the fragment
        // adapter would start after the fields already consumed.
        reader.rewind()
        val _fragmentPostMainFeedFragment = ItemsPageAdapter.fromJson(reader, customScalarAdapters)

        return TagPopularPostsQuery.FeedPopular(
            typename = __typename ?: missingField(reader, "__typename"),
            postMainFeedFragment = _fragmentPostMainFeedFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPopularPostsQuery.FeedPopular) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ItemsPageAdapter.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }
}
