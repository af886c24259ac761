/*
 * Writes the fields of a CommentListQuery as the members of a GraphQL input object, in a fixed
 * order, through Apollo's JsonWriter; nothing here reads JSON back. Each member is a name followed
 * by its value, so the caller opens and closes the surrounding object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.CommentListQuery
import com.valvorix.core.core_network.type.adapter.CommentsSortAdapter
import com.valvorix.core.core_network.type.adapter.ObjectClassAdapter

public object CommentInputAdapter2 {
  public fun writeInput(
    writer: JsonWriter,
    value: CommentListQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    writer.name("objectClass")
    ObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)
    writer.name("objectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
    writer.name("commentsCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
    // Only Optional.Present cursors are sent: Absent leaves the key out entirely, while
    // Present(null) writes "commentsCursor": null, and the server can tell these two cases apart.
    if (value.commentsCursor is Optional.Present) {
      writer.name("commentsCursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.commentsCursor)
    }
    // The same rule applies to the children cursor. For example, when both cursors are Absent,
    // only objectClass, objectId, commentsCount, childrenCount and sort are written.
    if (value.childrenCursor is Optional.Present) {
      writer.name("childrenCursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.childrenCursor)
    }
    writer.name("childrenCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.childrenCount)
    writer.name("sort")
    CommentsSortAdapter.toJson(writer, customScalarAdapters, value.sort)
  }
}
