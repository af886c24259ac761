/*
 * Reads and writes PostsFeedQuery.Data, whose one required field, "postQueries", is an object
 * handled by FeedAdapter2 inside obj(). fromJson keeps the value once selectName matches that key.
 * If the object ends without the key, missingField throws. write emits only that key and leaves
 * the outer braces to the caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PostsFeedQuery

object PostQueriesAdapter : Adapter<PostsFeedQuery.Data> {
    private val responseNames = listOf("postQueries")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostsFeedQuery.Data,
    ) =
        write(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PostsFeedQuery.Data {
        // Null here means the key has not been read yet; the non-null field type is only satisfied
        // after the check below.
        var _postQueries: PostsFeedQuery.PostQueries? = null

        loop@ while (true) {
            when (reader.selectName(PostQueriesAdapter.responseNames)) {
                0 -> _postQueries = FeedAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return PostsFeedQuery.Data(
            postQueries = _postQueries ?: missingField(reader, "postQueries")

        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PostsFeedQuery.Data,
    ) {
        writer.name("postQueries")
        FeedAdapter2.obj().toJson(writer, customScalarAdapters, value.postQueries)
    }
}
