/*
 * Decodes and encodes the reaction counters returned by CancelReactionMutation as
 * CancelReactionMutation.Object, which holds two required integers. Each key is matched by its
 * index in RESPONSE_KEYS, so the order of keys in the JSON does not matter.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.CancelReactionMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.CancelReactionMutation.Object

object LikeCountAdapter3 : Adapter<CancelReactionMutation.Object> {

    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * must follow the same order.
     */
    private val RESPONSE_KEYS = listOf("likeCount", "dislikeCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelReactionMutation.Object {
        var _likeCount: Int? = null
        var _dislikeCount: Int? = null
        while (true) {
            // For {"dislikeCount":2,"likeCount":5}, selectName returns 1 and then 0, storing 2 and
            // 5. It then returns -1, the loop ends, and the result is likeCount = 5, dislikeCount
            // = 2.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> _likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _dislikeCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without "likeCount" or "dislikeCount" makes missingField throw, so zero must
        // arrive as an explicit 0.
        return CancelReactionMutation.Object(
            likeCount = _likeCount ?: missingField(reader, "likeCount"),
            dislikeCount = _dislikeCount ?: missingField(reader, "dislikeCount"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelReactionMutation.Object) {
        // likeCount is always written before dislikeCount, whatever order they were read in.
        writer.name("likeCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
        writer.name("dislikeCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.dislikeCount)
    }
}
