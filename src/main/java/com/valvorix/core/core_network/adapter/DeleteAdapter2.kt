/*
 * Reads and writes the result object of DeleteUserCommentMutation, whose only field "delete" is a
 * nullable Boolean.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.DeleteUserCommentMutation.CommentsMutations

object DeleteAdapter2 : Adapter<CommentsMutations> {

    private val RESPONSE_KEYS = listOf("delete")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsMutations {
        var _delete: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // NullableBooleanAdapter maps JSON true, false and null directly, so
                // {"delete":true} gives delete = true.
                0 -> _delete = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a missingField check, an object lacking "delete" still decodes, with delete =
        // null.
        return CommentsMutations(
            delete = _delete,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentsMutations) {
        // The key is always written, and a null value is emitted as "delete":null.
        writer.name("delete")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.delete)
    }
}
