/*
 * Maps TagPopularPostsQuery.Data to and from JSON. Its one field, postQueries, is a required
 * object whose contents FeedPopularDataAdapter handles inside an unbuffered obj() wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.TagPopularPostsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TagPopularPostsQuery.Data

public object PostQueriesDataAdapter : Adapter<TagPopularPostsQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("postQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPopularPostsQuery.Data {
        var postQueries: TagPopularPostsQuery.PostQueries? = null
        postQueries@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // There is no nullable() in this chain, unlike the optional fields in the other
                // adapters of this package.
                0 -> postQueries = FeedPopularDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@postQueries
            }
        }
        // Throws through missingField when the response has no postQueries, so Data is only ever
        // built with a value.
        if (postQueries == null) {
            missingField(reader, "postQueries")
        }
        return TagPopularPostsQuery.Data(
            postQueries = postQueries
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagPopularPostsQuery.Data,
    ) {
        writer.name("postQueries")
        FeedPopularDataAdapter.obj().toJson(writer, customScalarAdapters, value.postQueries)
    }
}
