/*
 * Converts PostsDraftsByUserIdQuery's PostsDraftsByUserIdData to and from JSON. Its single
 * required field, postQueries, is handled by CurrentUserFeedAdapter wrapped as an object, both
 * when reading a response and when writing one back.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.PostsDraftsByUserIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PostsDraftsByUserIdQuery.PostsDraftsByUserIdData
import com.valvorix.core.core_network.PostsDraftsByUserIdQuery.PostsDraftsPostQueries

object PostQueriesAdapter6 : Adapter<PostsDraftsByUserIdQuery.PostsDraftsByUserIdData> {
    /**
     * Holds the only key this adapter recognizes; selectName returns 0 for it and anything else
     * ends the loop.
     */
    private val RESPONSE_NAMES = listOf("postQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsDraftsByUserIdQuery.PostsDraftsByUserIdData {
        var postQueries: PostsDraftsPostQueries? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // No nullable() wrapper is applied, so postQueries is read as an object and has no
                // null path here.
                0 -> postQueries = CurrentUserFeedAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // postQueries is required. If the loop ends without it, missingField throws rather than
        // building PostsDraftsByUserIdQuery.PostsDraftsByUserIdData with a null.
        return PostsDraftsByUserIdQuery.PostsDraftsByUserIdData(
            postQueries = postQueries ?: missingField(reader, "postQueries")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsDraftsByUserIdQuery.PostsDraftsByUserIdData) {
        writer.name("postQueries")
        // Writes the postQueries key and then hands the nested object to CurrentUserFeedAdapter;
        // the surrounding object braces come from the caller.
        CurrentUserFeedAdapter.obj().toJson(writer, customScalarAdapters, value.postQueries)
    }
}
