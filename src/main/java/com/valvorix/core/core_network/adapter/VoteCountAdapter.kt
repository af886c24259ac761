/*
 * Converts CommentsResponse.CommentReactions, a pair of required integer counts, between JSON and
 * Kotlin. fromJson collects dislikeCount and likeCount in any order and checks both at the end.
 * toJson writes them in the fixed order dislikeCount, then likeCount.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.CommentsResponse

/**
 * Transformer between GraphQL JSON and [CommentsResponse.CommentReactions]
 */

object VoteCountAdapter : Adapter<CommentsResponse.CommentReactions> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsResponse.CommentReactions {
        var dislikeCount: Int? = null
        var likeCount: Int? = null

        while (true) {
            // Root3 is declared at the bottom of the object, but it is initialized when the object
            // is first loaded, which happens before this method can run.
            when (reader.selectName(Root3)) {
                0 -> dislikeCount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Example: likeCount 5 with no dislikeCount makes missingField throw for
                    // dislikeCount. When both are present, in either order, the result holds the
                    // two values.
                    return CommentsResponse.CommentReactions(
                        dislikeCount = dislikeCount ?: missingField(reader, "dislikeCount"),
                        likeCount = likeCount ?: missingField(reader, "likeCount")
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentsResponse.CommentReactions) {
        writer.name("dislikeCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.dislikeCount)
        writer.name("likeCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
    }

    private val Root3 = listOf(
        "dislikeCount",
        "likeCount"
    )
}
