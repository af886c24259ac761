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

    private val RESPONSE_KEYS = listOf("likeCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelReactionMutation.Object {
        var _likeCount: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // IntAdapter reads the value as an Int; a repeated "likeCount" keeps the last
                // value read.
                0 -> _likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without "likeCount" makes missingField throw, so zero likes must arrive as an
        // explicit 0.
        return CancelReactionMutation.Object(
            likeCount = _likeCount ?: missingField(reader, "likeCount"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelReactionMutation.Object) {
        writer.name("likeCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
    }
}
