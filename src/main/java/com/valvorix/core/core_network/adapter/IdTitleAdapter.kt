/*
 * Converts CommentsResponse's IdTitleItem: an id string plus a nested title object that
 * CommentNewsTitleAdapter reads and writes. Both fields are required. fromJson collects them in
 * any order and checks them only after the loop ends.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CommentsResponse.IdTitleItem
import com.valvorix.core.core_network.CommentsResponse.Title

object IdTitleAdapter : Adapter<IdTitleItem> {
    private val RESPONSE_NAMES = listOf(
        "id",
        "title",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdTitleItem {
        var id: String? = null
        var title: Title? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Using obj() without nullable() means the title must be a JSON object, not null.
                1 -> title = CommentNewsTitleAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If either field is missing, missingField throws; id is checked first, so an object
        // lacking both reports id.
        return IdTitleItem(
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdTitleItem) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        CommentNewsTitleAdapter.obj().toJson(writer, customScalarAdapters, value.title)
    }
}
