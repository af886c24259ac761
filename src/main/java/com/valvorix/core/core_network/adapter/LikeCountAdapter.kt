package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.AddReactionMutation

/**
 * The result of adding a reaction: the updated like and dislike counts.
 */
object LikeCountAdapter : Adapter<AddReactionMutation.Object> {
    private val RESPONSE_FIELDS: List<String> = listOf(
        "likeCount",
        "dislikeCount",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AddReactionMutation.Object {
        var likeCount: Int? = null
        var dislikeCount: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> dislikeCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without likeCount or dislikeCount throws rather than defaulting to zero.
        val _likeCount: Int = likeCount ?: missingField(reader, "likeCount")
        val _dislikeCount: Int = dislikeCount ?: missingField(reader, "dislikeCount")

        return AddReactionMutation.Object(
            likeCount = _likeCount,
            dislikeCount = _dislikeCount,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddReactionMutation.Object,
    ) {
        // Only the fields are written here. The enclosing object is opened and closed outside
        // this method.
        writer.name("likeCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
        writer.name("dislikeCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.dislikeCount)
    }
}
