/*
 * Decodes a comment's news object by reading its __typename and then, only for the News type, its
 * id and title fields through IdTitleAdapter. fromJson makes two passes over one object: the first
 * picks out __typename, and the second starts after a rewind and belongs to IdTitleAdapter, so the
 * reader it gets must support rewind. toJson writes the same shape back into a single object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.CommentsResponse

object NewsTypenameAdapter : Adapter<CommentsResponse.CommentNews> {
    private val RESPONSE_FIELDS: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CommentsResponse.CommentNews {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws IllegalStateException here instead of going through
        // missingField as the other adapters do.
        val _typename = typename ?: throw IllegalStateException("__typename was not found")
        // The News fields are only read when the object's type is News
        val condition = possibleTypes("News").evaluate(
            customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null,
        )
        // For example, __typename "News" yields a filled idTitleItem, while any other name leaves
        // it null.
        val idTitleItem = if (condition) {
            reader.rewind()
            IdTitleAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        return CommentsResponse.CommentNews(
            typename = _typename,
            idTitleItem = idTitleItem,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CommentsResponse.CommentNews,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        value.idTitleItem?.let { IdTitleAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
