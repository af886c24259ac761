/*
 * Reads and writes CommentListQuery.Data, whose only field, commentsQueries, is a required nested
 * object handled by FeedAdapter4. The obj() wrapper opens and closes that nested JSON object
 * around FeedAdapter4's reads and writes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CommentListQuery

object CommentsQueriesAdapter2 : Adapter<CommentListQuery.Data> {
    private val responseNames = listOf("commentsQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentListQuery.Data {
        var commentsQueries: CommentListQuery.CommentsQueries? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> commentsQueries = FeedAdapter4.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField throws, so an object without commentsQueries fails the whole parse. Past
        // this check the value is smart-cast to non-null for the constructor.
        if (commentsQueries == null) {
            missingField(reader, "commentsQueries")
        }
        return CommentListQuery.Data(
            commentsQueries = commentsQueries
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentListQuery.Data) {
        val data = value
        writer.name("commentsQueries")
        // This writes the key and then the nested object, with obj() supplying its braces.
        FeedAdapter4.obj().toJson(writer, customScalarAdapters, data.commentsQueries)
    }

}
