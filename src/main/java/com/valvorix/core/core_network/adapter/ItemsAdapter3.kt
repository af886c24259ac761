package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.a
import com.apollographql.apollo.api.b
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.f
import com.apollographql.apollo.api.p
import com.valvorix.core.core_network.GetBestPostsQuery
import com.valvorix.core.core_network.GetBestPostsQuery.FeedNonEditorialPopular

object ItemsAdapter3 : a<FeedNonEditorialPopular> {
    private val RESPONSE_NAMES = listOf("items")

    override fun a(reader: JsonReader, customScalarAdapters: p): FeedNonEditorialPopular {
        var items: List<GetBestPostsQuery.Item>? = null
        while (reader.t0(RESPONSE_NAMES) == 0) {
            // The loop stops at the first result other than 0. A repeated items key keeps the last
            // list read.
            items = b.a(b.d(PostDataAdapter, false, 1, null)).a(reader, customScalarAdapters)
        }
        // items is required. If it is absent, the fallback call gets the field name rather than an
        // empty list.
        return FeedNonEditorialPopular(
            items = items ?: com.apollographql.apollo.api.f.a(
                reader, "items"
            )
        )
    }

    override fun b(writer: f, customScalarAdapters: p, value: FeedNonEditorialPopular) {
        writeItems(writer, customScalarAdapters, value)
    }

    fun writeItems(writer: f, customScalarAdapters: p, value: FeedNonEditorialPopular) {
        writer.C("items")
        b.a(b.d(PostDataAdapter, false, 1, null)).d(
            writer, customScalarAdapters,
            value.items
        )
    }
}
