/*
 * Turns one JSON object into DiscussionMainInfoQuery.ThreadInitialComment, combining its
 * __typename with a CommentFragmentAdapter parse of that same object. The reader is rewound
 * between the two reads, so the order matters: typename loop, rewind, fragment parse, then the
 * required-field check.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.DiscussionMainInfoQuery
import com.valvorix.core.core_network.fragment.CommentFragmentAdapter

internal object TypenameWithFragmentAdapter3 : Adapter<DiscussionMainInfoQuery.ThreadInitialComment> {
  private val FIELD_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionMainInfoQuery.ThreadInitialComment {
    var typename: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without the rewind, CommentFragmentAdapter would start wherever the loop left the reader and
    // could miss keys before that point.
    reader.rewind()
    val commentFragment = CommentFragmentAdapter.fromJson(reader, customScalarAdapters)

    // A null typename throws through missingField, so a ThreadInitialComment is never built
    // without __typename.
    return DiscussionMainInfoQuery.ThreadInitialComment(
      __typename = typename ?: missingField(reader, "__typename"),
      commentFragment = commentFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionMainInfoQuery.ThreadInitialComment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The comment fragment's fields are written into the same object as __typename, keeping the
    // flat shape that fromJson reads back.
    CommentFragmentAdapter.toJson(writer, customScalarAdapters, value.commentFragment)
  }
}
