/*
 * Maps PostsByIdQuery.PostQueries to and from JSON by delegating its required "get" object to
 * CommentsAdapter, then checking that the key was present.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.PostsByIdQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads the required "get" object of PostsByIdQuery.PostQueries through CommentsAdapter.
 */
object GetWrapperAdapter : com.apollographql.apollo.api.Adapter<PostsByIdQuery.PostQueries> {
    private val RESPONSE_NAMES = listOf(
        "get",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsByIdQuery.PostQueries {
        var get: PostsByIdQuery.Get? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) first reads the whole nested object into a buffer, which is what
                // allows an adapter inside it to rewind and read that object more than once.
                0 -> get =
                    CommentsAdapter.obj(true).fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        if (get == null) {
            missingField(reader, "get")
        }

        return PostsByIdQuery.PostQueries(
            get = get,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsByIdQuery.PostQueries) {
        writer.name("get")
        // The same obj(true) wrapper is used when writing, so reading and writing go through
        // matching adapters.
        CommentsAdapter.obj(true).toJson(writer, customScalarAdapters, value.get)
    }
}
