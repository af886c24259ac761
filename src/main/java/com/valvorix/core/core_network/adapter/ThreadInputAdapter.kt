/*
 * Writes the fields of a DiscussionCommentsQuery as the members of a thread input object, in a
 * fixed order: objectClass, objectId, threadId, sort, childrenCursor and childrenCount. No member
 * is optional, and the cursor goes through StringAdapter rather than a nullable adapter, so every
 * member needs a non-null value. The caller opens and closes the surrounding object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.DiscussionCommentsQuery
import com.valvorix.core.core_network.type.adapter.CommentsSortAdapter
import com.valvorix.core.core_network.type.adapter.ObjectClassAdapter

public object ThreadInputAdapter {
  public fun writeInput(
    writer: JsonWriter,
    value: DiscussionCommentsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    writer.name("objectClass")
    ObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)
    writer.name("objectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
    writer.name("threadId")
    StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
    writer.name("sort")
    CommentsSortAdapter.toJson(writer, customScalarAdapters, value.sort)
    writer.name("childrenCursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.childrenCursor)
    writer.name("childrenCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.childrenCount)
  }
}
