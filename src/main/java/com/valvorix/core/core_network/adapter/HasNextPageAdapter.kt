package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.CommentsQuery.PageInfo

/**
 * Maps CommentsQuery.PageInfo; hasNextPage is optional.
 */
public object HasNextPageAdapter : Adapter<PageInfo> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "hasNextPage",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
        var _hasNextPage: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // JSON null and an absent key both leave hasNextPage null, and null is not the
                // same as false here.
                0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PageInfo(
            hasNextPage = _hasNextPage
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PageInfo,
    ) {
        // A null hasNextPage is written as JSON null, not dropped.
        writer.name("hasNextPage")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
}
