/*
 * Converts the comments-mutation section of the delete-comment response. Its one optional field,
 * "delete", is read and written through IdAdapter8 wrapped as a nullable object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DeleteCommentMutation

object DeleteAdapter : Adapter<DeleteCommentMutation.CommentsMutations> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCommentMutation.CommentsMutations {
        var delete: DeleteCommentMutation.Delete? = null
        // Loops until selectName returns something other than a listed index; only index 0,
        // "delete", is stored.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> delete = IdAdapter8.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing or null "delete" key yields delete = null, and no error is raised.
        return DeleteCommentMutation.CommentsMutations(
            delete = delete
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCommentMutation.CommentsMutations) {
        writer.name("delete")
        // Writes JSON null when value.delete is null.
        IdAdapter8.obj().nullable().toJson(writer, customScalarAdapters, value.delete)
    }

    private val RESPONSE_KEYS = listOf("delete")
}
