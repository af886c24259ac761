/*
 * Parses and writes a ClubMainFeedQuery feed Item that is either a News or a Post. fromJson first
 * reads __typename, then rewinds the reader and hands the same object to the article or the post
 * fragment adapter, depending on which type the typename matches; the other fragment stays null.
 * toJson writes __typename and then lets whichever fragment is set append its fields to the same
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.ClubMainFeedQuery.Item
import com.valvorix.core.core_network.fragment.ArticleFragmentAdapter
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragment
import com.valvorix.core.core_network.fragment.PostFragmentAdapter

object NewsOrPostAdapter : Adapter<Item> {

    private val RESPONSE_KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item {
        var typename: String? = null
        var newsContentFeedFragment: NewsContentFeedFragment? = null
        var postContentFeedFragment: PostContentFeedFragment? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Neither fragment can be chosen without a typename, so its absence throws
        // IllegalStateException with this message.
        check(typename != null) { "__typename was not found" }

        // The two checks are independent ifs, each naming one type, so a typename of Post sets
        // only postContentFeedFragment, and an unknown typename leaves both fragments null while
        // still returning an Item.
        if (possibleTypes("News").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            // The loop above has already consumed the object's fields, so the reader must go back
            // to the start before the fragment adapter reads them again.
            reader.rewind()
            newsContentFeedFragment = ArticleFragmentAdapter.fromJson(reader, customScalarAdapters)
        }

        if (possibleTypes("Post").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            reader.rewind()
            postContentFeedFragment = PostFragmentAdapter.fromJson(reader, customScalarAdapters)
        }

        return Item(
            __typename = typename,
            newsContentFeedFragment = newsContentFeedFragment,
            postContentFeedFragment = postContentFeedFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment fields are written flat, with no nested object, so __typename and the
        // fragment's fields end up in one JSON object.
        value.newsContentFeedFragment?.let {
            ArticleFragmentAdapter.toJson(writer, customScalarAdapters, value.newsContentFeedFragment)
        }
        value.postContentFeedFragment?.let {
            PostFragmentAdapter.toJson(writer, customScalarAdapters, value.postContentFeedFragment)
        }
    }
}
