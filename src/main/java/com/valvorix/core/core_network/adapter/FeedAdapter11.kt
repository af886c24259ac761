/*
 * Wraps the required "feed" object of FeedHolder for JSON reading and writing, handing the nested
 * object to TypenameFragmentAdapter39.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.superTop.Feed
import com.valvorix.core.core_network.superTop.FeedHolder

object FeedAdapter11 : Adapter<FeedHolder> {

    private val RESPONSE_KEYS = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedHolder {
        var _feed: Feed? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // obj(true) buffers the whole "feed" object first, so the nested adapter can
                // rewind over it to read fragment fields.
                0 -> _feed = TypenameFragmentAdapter39.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "feed" never appeared, missingField throws instead of returning a FeedHolder with a
        // null feed.
        return FeedHolder(
            feed = _feed ?: missingField(reader, "feed"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedHolder) {
        writer.name("feed")
        TypenameFragmentAdapter39.obj(true).toJson(writer, customScalarAdapters, value.feed)
    }
}
