/*
 * Parses a node that may be news, a post, or both, by first reading __typename and then re-reading
 * the same JSON object with whichever fragment adapters match that type. fromJson depends on
 * rewind, so it needs a reader that can replay the object, such as the map-backed one that a
 * buffered obj(true) wrapper supplies. write puts __typename first and then lets each non-null
 * fragment adapter add its fields to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.NewsOrPostQuery
import com.valvorix.core.core_network.fragment.ArticleFragmentAdapter
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragment
import com.valvorix.core.core_network.fragment.PostFragmentAdapter

object NewsOrPostAdapter2 : com.apollographql.apollo.api.Adapter<NewsOrPostQuery.Node> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: NewsOrPostQuery.Node,
    ) = write(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    ): NewsOrPostQuery.Node {
        var post: PostContentFeedFragment? = null
        var typename: String? = null

        // Only __typename is in RESPONSE_NAMES; the remaining fields are read later by the
        // fragment adapters after rewind.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without __typename fails here with an IllegalStateException, because the type
        // checks below cannot run without it.
        check(typename != null) { "__typename was not found" }
        var news: NewsContentFeedFragment? = null
        // The two checks are independent: typename "News" fills only news, "Post" fills only post,
        // and any other typename leaves both null.
        if (possibleTypes("News").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null)) {
            // rewind returns the reader to the start of the object, so the fragment adapter sees
            // every field, __typename included.
            reader.rewind()
            news = ArticleFragmentAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("Post").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null)) {
            reader.rewind()
            post = PostFragmentAdapter.fromJson(reader, customScalarAdapters)
        }
        return NewsOrPostQuery.Node(
            typename = typename,
            news = news,
            post = post
        )
    }

    fun write(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: NewsOrPostQuery.Node,
    ) {
        writer.name("__typename")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        if (value.news != null) {
            ArticleFragmentAdapter.toJson(writer, customScalarAdapters, value.news)
        }
        if (value.post != null) {
            PostFragmentAdapter.toJson(writer, customScalarAdapters, value.post)
        }
    }
}
