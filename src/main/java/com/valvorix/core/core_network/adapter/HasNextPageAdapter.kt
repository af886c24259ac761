/*
 * Reads and writes CommentsResponse.HasNextPage, a one-field object carrying an optional boolean.
 * A missing hasNextPage ends as null instead of raising an error. toJson always writes the key and
 * emits null when the value is null.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.CommentsResponse
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
/**
 * Maps CommentsResponse.HasNextPage; hasNextPage is optional.
 */
public object HasNextPageAdapter : Adapter<CommentsResponse.HasNextPage> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "hasNextPage",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsResponse.HasNextPage {
        var _hasNextPage: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableBooleanAdapter turns a JSON null into Kotlin null. A present-but-null
                // key and an absent key therefore both give hasNextPage = null, and the two cannot
                // be told apart afterwards.
                0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CommentsResponse.HasNextPage(
            hasNextPage = _hasNextPage
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CommentsResponse.HasNextPage,
    ) {
        writer.name("hasNextPage")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
}
