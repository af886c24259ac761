/*
 * Reads a comment's parent in two passes: first its __typename, then, after rewinding, the whole
 * object again through CommentFragmentAdapter2 into parentCommentFragment. toJson mirrors this by
 * writing __typename and then the fragment's fields into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object CommentParentCommentAdapter : Adapter<CommentFragment.ParentComment> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentFragment.ParentComment {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The name loop has already moved past the fields, so rewind goes back to the start of this
    // object before the fragment adapter reads it. The reader passed in must support rewinding.
    reader.rewind()
    val _parentCommentFragment = CommentFragmentAdapter2.fromJson(reader, customScalarAdapters)

    return CommentFragment.ParentComment(
      __typename = __typename ?: missingField(reader, "__typename"),
      parentCommentFragment = _parentCommentFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommentFragment.ParentComment,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    CommentFragmentAdapter2.toJson(writer, customScalarAdapters, value.parentCommentFragment)
  }
}
