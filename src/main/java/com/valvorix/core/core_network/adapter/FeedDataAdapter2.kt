package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.a
import com.apollographql.apollo.api.b
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.f
import com.apollographql.apollo.api.p
import com.valvorix.core.core_network.typenameFragment.FeedData
import com.valvorix.core.core_network.typenameFragment.FeedItem

object FeedDataAdapter2 : a<FeedData> {
    private val RESPONSE_NAMES = listOf("feed")

    override fun a(reader: JsonReader, customScalarAdapters: p): FeedData {
        var feed: FeedItem? = null
        // The loop stops at the first result other than 0, and a repeated feed keeps its last
        // value. If feed never appears, FeedData gets null.
        while (reader.t0(RESPONSE_NAMES) == 0) {
            feed = b.b(b.c(TypenameFragmentAdapter48, true)).a(reader, customScalarAdapters) as FeedItem?
        }
        return FeedData(feed)
    }

    override fun b(writer: f, customScalarAdapters: p, value: FeedData) {
        writeFeedData(writer, customScalarAdapters, value)
    }

    /**
     * This uses the same wrapped adapter as reading, so a written value reads back the same way.
     */
    fun writeFeedData(writer: f, customScalarAdapters: p, value: FeedData) {
        writer.C("feed")
        b.b(b.c(TypenameFragmentAdapter48, true)).b(writer, customScalarAdapters, value.feed)
    }
}
