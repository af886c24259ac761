/*
 * Serializes the variables of a comment-deletion mutation into JSON by writing the commentId,
 * objectId and objectClass pairs in a fixed order. It writes only names and values, so the writer
 * must already be inside an open JSON object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.DeleteUserCommentMutation
import com.valvorix.core.core_network.type.adapter.ObjectClassAdapter

object CommentInputAdapter4 {
    fun write(
        writer: JsonWriter,
        value: DeleteUserCommentMutation,
        customScalarAdapters: CustomScalarAdapters,
        writeQueryDocument: Boolean,
    ) {
        writer.name("commentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.commentId)

        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)

        writer.name("objectClass")
        ObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)
    }
}
