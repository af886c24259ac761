/*
 * Converts a FeedWrapper to and from a JSON object whose single required key is feed. In both
 * directions, the nested value is handed to TypedRaContentAdapter wrapped by obj(true). toJson
 * only forwards to write. fromJson reads keys in a selectName loop until it gets a result outside
 * RESPONSE_NAMES, then builds the wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetFeedQuery.Feed
import com.valvorix.core.core_network.GetFeedQuery.FeedWrapper

object FeedAdapter : Adapter<FeedWrapper> {
    private val RESPONSE_NAMES = listOf("feed")
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FeedWrapper
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FeedWrapper
    ) {
        writer.name("feed")
        TypedRaContentAdapter.obj(true).toJson(writer, customScalarAdapters, value.feed)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FeedWrapper {
        var feed: Feed? = null
        // Index 0 is feed, and any other result ends the loop. A repeated feed key overwrites the
        // value read earlier.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> feed = TypedRaContentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FeedWrapper(
            feed = feed ?: missingField(reader, "feed")
        )
    }
}
