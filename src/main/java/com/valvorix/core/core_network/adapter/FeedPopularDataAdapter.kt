/*
 * Reads and writes TagPopularPostsQuery.PostQueries, whose only field, "feedPopular", is optional.
 * Its value goes through FragmentWithTypenameAdapter wrapped in obj(true), which buffers the
 * nested object, and in nullable(), which accepts a JSON null. write sends the value back out
 * through the same chain.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TagPopularPostsQuery

object FeedPopularDataAdapter : Adapter<TagPopularPostsQuery.PostQueries> {
    private val responseNames = listOf("feedPopular")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagPopularPostsQuery.PostQueries,
    ) =
        write(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TagPopularPostsQuery.PostQueries {
        var _feedPopular: TagPopularPostsQuery.FeedPopular? = null

        loop@ while (true) {
            when (reader.selectName(FeedPopularDataAdapter.responseNames)) {
                // The order of the wrappers matters: nullable() is outermost, so a JSON null is
                // consumed before obj(true) would try to open an object.
                0 -> _feedPopular =
                    FragmentWithTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // A missing key and an explicit null both leave feedPopular null, because no missingField
        // check is made here.
        return TagPopularPostsQuery.PostQueries(
            feedPopular = _feedPopular

        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagPopularPostsQuery.PostQueries,
    ) {
        writer.name("feedPopular")
        FragmentWithTypenameAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.feedPopular
        )
    }
}
