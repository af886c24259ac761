/*
 * Reads and writes ClubMainFeedQuery.Data, an object whose one field, "content", is required.
 * fromJson scans the keys of the current object and passes "content" to FeedPalAdapter wrapped in
 * obj(), which handles the braces of the nested object. write emits that key through the same
 * wrapped adapter. Neither method opens or closes the outer object, so the caller must already be
 * inside it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.ClubMainFeedQuery

//region ContentWrapperResponseAdapter
object ContentWrapperAdapter : Adapter<ClubMainFeedQuery.Data> {
    private val responseNames = listOf("content")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ClubMainFeedQuery.Data,
    ) = write(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ClubMainFeedQuery.Data {
        var _content: ClubMainFeedQuery.Content? = null

        loop@ while (true) {
            // selectName yields 0 for "content", and any other result ends the loop.
            when (reader.selectName(ContentWrapperAdapter.responseNames)) {
                0 -> _content = FeedPalAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ClubMainFeedQuery.Data(
            content = _content ?: missingField(reader, "content")

        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ClubMainFeedQuery.Data,
    ) {
        writer.name("content")
        FeedPalAdapter.obj().toJson(writer, customScalarAdapters, value.content)
    }
}
//endregion ContentWrapperResponseAdapter
