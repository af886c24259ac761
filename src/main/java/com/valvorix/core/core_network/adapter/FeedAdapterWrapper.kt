/*
 * Reads and writes sports.FeedData, whose required "feed" field is handled by
 * TypenameFragmentAdapter wrapped with obj(true). fromJson scans the current object's keys and
 * stores "feed" when it is present. If the object ends without it, missingField throws. write
 * emits only the "feed" key and leaves the outer braces to the caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.sports

object FeedAdapterWrapper : Adapter<sports.FeedData> {
    private val responseNames = listOf("feed")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: sports.FeedData,
    ) =
        write(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): sports.FeedData {
        var _feed: sports.Feed? = null

        loop@ while (true) {
            when (reader.selectName(FeedAdapterWrapper.responseNames)) {
                // The true argument makes obj buffer the nested object, so an inner adapter can
                // rewind and read the same fields a second time.
                0 -> _feed =
                    TypenameFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        return sports.FeedData(
            feed = _feed ?: missingField(reader, "feed")

        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: sports.FeedData,
    ) {
        writer.name("feed")
        TypenameFragmentAdapter.obj(true).toJson(
            writer,
            customScalarAdapters,
            value.feed
        )
    }
}
