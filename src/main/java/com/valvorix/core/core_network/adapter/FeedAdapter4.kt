/*
 * Converts a CommentListQuery.CommentsQueries object, which has a single optional feed field,
 * between JSON and Kotlin. TypenameNodeAdapter, in its buffered obj(true) form, handles the
 * contents of the feed object in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CommentListQuery

/**
 * Transformer between GraphQL JSON and [CommentListQuery.CommentsQueries]
 */

object FeedAdapter4 : Adapter<CommentListQuery.CommentsQueries> {
    private val FIELD_NAMES = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentListQuery.CommentsQueries {
        var feed: CommentListQuery.Feed? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // A JSON null or a missing feed key leaves feed null, so no field here is
                // required.
                0 -> feed =
                    TypenameNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // Any result other than 0 ends the read, and feed keeps whatever was last
                    // read, or null if nothing was.
                    return CommentListQuery.CommentsQueries(
                        feed = feed
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentListQuery.CommentsQueries) {
        writer.name("feed")
        TypenameNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.feed)
    }
}
