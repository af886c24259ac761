/*
 * Converts the Data root of GetCurrentUserHasPostsQuery, which holds a single required
 * "postQueries" object whose fields are handled by CurrentUserFeedDataAdapter. The query name
 * qualifies Data and PostQueries, which GetBestPostsQuery also declares.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetCurrentUserHasPostsQuery
import com.valvorix.core.core_network.adapter.CurrentUserFeedDataAdapter

object PostQueriesWrapperAdapter : Adapter<GetCurrentUserHasPostsQuery.Data> {
    private val RESPONSE_NAMES = listOf("postQueries")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentUserHasPostsQuery.Data {
        var postQueries: GetCurrentUserHasPostsQuery.PostQueries? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() supplies the braces around the nested object, and
                // CurrentUserFeedDataAdapter reads the fields inside.
                0 -> postQueries = CurrentUserFeedDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without "postQueries" makes missingField throw.
        return GetCurrentUserHasPostsQuery.Data(
            postQueries = postQueries ?: missingField(reader, "postQueries"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentUserHasPostsQuery.Data) {
        writer.name("postQueries")
        // Writes the key first, then the object, in the shape fromJson reads.
        CurrentUserFeedDataAdapter.obj().toJson(writer, customScalarAdapters, value.postQueries)
    }
}
