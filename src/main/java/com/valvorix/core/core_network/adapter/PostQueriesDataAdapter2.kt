/*
 * Handles the Data root of GetBestPostsQuery. Its required "postQueries" object is passed to
 * FeedNonEditorialPopularDataAdapter inside an unbuffered obj() wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetBestPostsQuery.Data
import com.valvorix.core.core_network.GetBestPostsQuery.PostQueries
import com.valvorix.core.core_network.adapter.FeedNonEditorialPopularDataAdapter

object PostQueriesDataAdapter2 : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("postQueries")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        // Null until the "postQueries" key is read. The adapter is not wrapped in nullable(), so a
        // JSON null in that position is not turned into a Kotlin null.
        var postQueries: PostQueries? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> postQueries = FeedNonEditorialPopularDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the key, missingField throws, so callers never see a Data lacking postQueries.
        return Data(
            postQueries = postQueries ?: missingField(reader, "postQueries"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("postQueries")
        FeedNonEditorialPopularDataAdapter.obj().toJson(writer, customScalarAdapters, value.postQueries)
    }
}
