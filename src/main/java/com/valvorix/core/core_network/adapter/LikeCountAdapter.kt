package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.AddReactionMutation

/**
 * The result of adding a reaction. Only the updated like count is read.
 */
object LikeCountAdapter : Adapter<AddReactionMutation.Object> {
    private val RESPONSE_FIELDS: List<String> = listOf(
        "likeCount",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AddReactionMutation.Object {
        var likeCount: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without likeCount throws rather than defaulting to zero.
        val _likeCount: Int = likeCount ?: missingField(reader, "likeCount")

        return AddReactionMutation.Object(
            likeCount = _likeCount,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddReactionMutation.Object,
    ) {
        // Only the single field is written here. The enclosing object is opened and closed outside
        // this method.
        writer.name("likeCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
    }
}
