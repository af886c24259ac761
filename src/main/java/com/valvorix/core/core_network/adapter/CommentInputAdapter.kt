/*
 * Writes the arguments of EditCommentMutation as JSON name/value pairs in a fixed order:
 * commentId, objectId, objectClass and text. The strings go through Apollo's StringAdapter, and
 * objectClass goes through ObjectClassAdapter.
 */
package com.valvorix.core.core_network.adapter

object CommentInputAdapter {
  /**
   * Opens no JSON object itself, so the caller must begin the enclosing object first and end it
   * after this returns.
   */
  fun write(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    value: com.valvorix.core.core_network.EditCommentMutation,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("commentId")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.commentId)
    writer.name("objectId")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
    writer.name("objectClass")
    com.valvorix.core.core_network.type.adapter.ObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)
    writer.name("text")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
