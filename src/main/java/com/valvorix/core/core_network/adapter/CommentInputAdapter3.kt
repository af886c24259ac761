/*
 * Writes the DeleteCommentMutation variables into JSON as three named values: commentId and
 * objectId as strings, and objectClass through ObjectClassAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.DeleteCommentMutation
import com.valvorix.core.core_network.type.adapter.ObjectClassAdapter

object CommentInputAdapter3 {
    /**
     * Emits names and values only, in a fixed order, so the caller must already have opened the
     * JSON object and must close it afterwards.
     */
    fun write(
        writer: JsonWriter,
        value: DeleteCommentMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("commentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.commentId)
        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("objectClass")
        ObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)
    }
}
