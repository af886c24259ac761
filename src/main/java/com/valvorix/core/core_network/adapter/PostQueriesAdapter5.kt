/*
 * Reads the root of the blog posts feed response key by key until selectName reports no further
 * match, then builds BlogPostsFeedQuery.Data. toJson writes the same single key back, so its
 * output parses again.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.BlogPostsFeedQuery

/**
 * Top-level data of the blog posts feed query. "postQueries" is required and is parsed by FeedAdapter10.
 */
object PostQueriesAdapter5 : Adapter<BlogPostsFeedQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlogPostsFeedQuery.Data {
        // Null here marks the key as not yet seen; the adapter chain for this field has no
        // nullable() wrapper.
        var postQueries: BlogPostsFeedQuery.PostQueries? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> postQueries = FeedAdapter10.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent "postQueries" raises an error through missingField rather than yielding Data
        // with an empty field.
        return BlogPostsFeedQuery.Data(
            postQueries = postQueries ?: missingField(reader, "postQueries")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlogPostsFeedQuery.Data) {
        writer.name("postQueries")
        FeedAdapter10.obj().toJson(writer, customScalarAdapters, value.postQueries)
    }

    private val RESPONSE_KEYS = listOf("postQueries")
}
