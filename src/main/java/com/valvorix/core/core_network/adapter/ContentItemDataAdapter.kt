/*
 * Decodes and encodes one polymorphic feed item of GetMatchHomeTabDataQuery. It first reads only
 * "__typename", then decides which fragment adapters to run over the same JSON object. The reader
 * is rewound before each fragment read, so each fragment adapter sees the whole object from its
 * start, which needs a reader that supports rewinding. When writing, the type name comes first and
 * each non-null fragment then adds its own fields to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.Item
import com.valvorix.core.core_network.fragment.ArticleFragmentAdapter
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragment
import com.valvorix.core.core_network.fragment.PostFragmentAdapter

object ContentItemDataAdapter : Adapter<GetMatchHomeTabDataQuery.Item> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.Item {
        var typename: String? = null
        var newsContentFeedFragment: NewsContentFeedFragment? = null
        var postContentFeedFragment: PostContentFeedFragment? = null
        // Only "__typename" is listed here; the fragment fields are left for the fragment adapters
        // below.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing type name throws IllegalStateException, since no fragment can be chosen
        // without it.
        check(typename != null){ "__typename was not found" }
        // For example, a typename of "News" fills newsContentFeedFragment and leaves
        // postContentFeedFragment null. A type matching neither yields an Item with both fragments
        // null.
        if (possibleTypes("News").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            newsContentFeedFragment = ArticleFragmentAdapter.fromJson(reader, customScalarAdapters)
        }
        // This test is independent of the one above, so both fragments are read if a type
        // satisfies both.
        if (possibleTypes("Post").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            postContentFeedFragment = PostFragmentAdapter.fromJson(reader, customScalarAdapters)
        }
        return GetMatchHomeTabDataQuery.Item(
            __typename = typename,
            newsContentFeedFragment = newsContentFeedFragment,
            postContentFeedFragment = postContentFeedFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHomeTabDataQuery.Item) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.newsContentFeedFragment != null) {
            ArticleFragmentAdapter.toJson(writer, customScalarAdapters, value.newsContentFeedFragment)
        }
        if (value.postContentFeedFragment != null) {
            PostFragmentAdapter.toJson(writer, customScalarAdapters, value.postContentFeedFragment)
        }
    }
}
