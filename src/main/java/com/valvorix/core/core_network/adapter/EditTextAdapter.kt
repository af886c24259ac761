/*
 * Reads and writes the CommentsMutations object of the comment-edit mutation, whose only field
 * "editText" may be null. A missing or null "editText" just leaves the result's field null, so
 * fromJson never calls missingField. IdObjectAdapter handles the nested object on both paths,
 * wrapped the same way in obj() and nullable().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.EditCommentMutation

object EditTextAdapter : Adapter<EditCommentMutation.CommentsMutations> {
    private val RESPONSE_NAMES = listOf("editText")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditCommentMutation.CommentsMutations) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditCommentMutation.CommentsMutations {
        var editText: EditCommentMutation.EditText? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into Kotlin null, so IdObjectAdapter only parses a
                // non-null object.
                0 -> editText =
                    IdObjectAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return EditCommentMutation.CommentsMutations(
            editText = editText
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditCommentMutation.CommentsMutations) {
        writer.name("editText")
        // A null editText is written as JSON null, so the name written above always gets a value.
        IdObjectAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.editText)
    }
}
