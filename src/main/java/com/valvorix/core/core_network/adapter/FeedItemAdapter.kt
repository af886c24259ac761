/*
 * Reads and writes a polymorphic feed item whose content depends on its __typename. fromJson first
 * scans the object only for __typename. For each fragment it then tests the typename against that
 * fragment's type condition, and on a match it rewinds the reader so the fragment adapter can read
 * the same object again. toJson writes __typename and then the fields of each non-null fragment
 * into the same JSON object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.TeamFeedInput
import com.valvorix.core.core_network.fragment.ArticleFragmentAdapter
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragment
import com.valvorix.core.core_network.fragment.PostFragmentAdapter

object FeedItemAdapter : Adapter<TeamFeedInput.FeedItem> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TeamFeedInput.FeedItem {
        var typename: String? = null

        // The loop collects only __typename; other fields are passed over here and read later by
        // the fragment adapters after a rewind.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // check throws IllegalStateException when no __typename was read, because no fragment can
        // be chosen without it.
        check(typename != null) { "__typename was not found" }

        // Each fragment is read only when the typename matches its type condition
        var newsContentObject: NewsContentFeedFragment? = null
        var newsContentRepresentation = possibleTypes("News")
        // Example: typename "News" matches here and fills newsContent; "Post" skips this block and
        // fills postContent below; any other typename leaves both null.
        if (newsContentRepresentation.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The scan above has moved past the fields, so the reader must return to the start of
            // the object before the fragment adapter can read them.
            reader.rewind()
            val result = ArticleFragmentAdapter.fromJson(reader, customScalarAdapters)
            newsContentObject = result
        }
        var postContent: PostContentFeedFragment? = null
        var postContentRepresentation = possibleTypes("Post")
        if (postContentRepresentation.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            postContent = PostFragmentAdapter.fromJson(reader, customScalarAdapters)
        }
        return TeamFeedInput.FeedItem(
            typename = typename,
            newsContent = newsContentObject,
            postContent = postContent,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeamFeedInput.FeedItem,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // Fragment fields are written without a field name of their own, so they sit beside
        // __typename in one object; a null fragment writes nothing.
        if (value.newsContent != null) {
            ArticleFragmentAdapter.toJson(writer, customScalarAdapters, value.newsContent)
        }
        if (value.postContent != null) {
            PostFragmentAdapter.toJson(writer, customScalarAdapters, value.postContent)
        }
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
