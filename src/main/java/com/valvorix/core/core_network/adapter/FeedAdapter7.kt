/*
 * Converts CommentsQueries of CommentListThreadQuery to and from JSON; its one nullable field,
 * feed, is handled by TypenameFragmentAdapter32 wrapped as a buffered object. Reading and writing
 * use the same adapter chain, so a value that is written reads back in the same shape.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CommentListThreadQuery

object FeedAdapter7 :
    com.apollographql.apollo.api.Adapter<CommentListThreadQuery.CommentsQueries> {

    private val RESPONSE_NAMES =
        listOf("feed")

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: CommentListThreadQuery.CommentsQueries
    ) = write(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): CommentListThreadQuery.CommentsQueries {
        var feed: CommentListThreadQuery.Feed? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into a null feed. If feed is absent from the
                // response, the variable also stays null, and no missingField error is raised.
                0 -> feed = TypenameFragmentAdapter32.obj(
                    true
                ).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CommentListThreadQuery.CommentsQueries(
            feed = feed
        )
    }

    fun write(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: CommentListThreadQuery.CommentsQueries
    ) {
        writer.name("feed")
        TypenameFragmentAdapter32.obj(
            true
        ).nullable().toJson(writer, customScalarAdapters, value.feed)
    }
}
