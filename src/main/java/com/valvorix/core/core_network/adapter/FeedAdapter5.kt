/*
 * Converts the object holding an optional feed field to and from
 * PostsFeedWithSportsQuery.PostQueries. The feed object is handled by
 * TypenameFragmentHolderAdapter, and a missing or null feed simply leaves the field null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PostsFeedWithSportsQuery

object FeedAdapter5 : Adapter<PostsFeedWithSportsQuery.PostQueries> {
    private val responseNames = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedWithSportsQuery.PostQueries {
        var feed: PostsFeedWithSportsQuery.Feed? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // obj(true) buffers the whole feed object before passing it on, which lets a
                // reader positioned inside it rewind. nullable() outside it lets a JSON null
                // through as a null field.
                0 -> feed = TypenameFragmentHolderAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return PostsFeedWithSportsQuery.PostQueries(
            feed = feed
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostsFeedWithSportsQuery.PostQueries
    ) {
        val postQueries = value
        writer.name("feed")
        // The write side uses the identical wrapper chain so the output matches the shape that
        // fromJson accepts.
        TypenameFragmentHolderAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, postQueries.feed)
    }

}
