/*
 * Reads and writes one comments-feed item whose JSON object holds its own keys and the fields of a
 * comment fragment side by side at the same level. fromJson first picks out __typename and
 * childThread, then rewinds and hands the whole object to CommentFragmentAdapter. toJson mirrors
 * this by writing the two keys and then letting CommentFragmentAdapter add its fields into the
 * same open object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object ChildThreadAdapter : Adapter<CommentsFeedFragment.Item> {
  private val NAMES: List<String> = listOf(
    "__typename",
    "childThread"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommentsFeedFragment.Item {
    var __typename: String? = null
    var childThread: CommentsFeedFragment.ChildThread? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // childThread may be absent or null and stays null then. __typename is required, but
        // missingField only throws for it after the comment fragment has already been parsed.
        1 -> childThread = TypenameFragmentAdapter11.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object again
    reader.rewind()
    val commentFragment = CommentFragmentAdapter.fromJson(reader, customScalarAdapters)
    return CommentsFeedFragment.Item(
        __typename = __typename ?: missingField(reader, "__typename"),
            childThread = childThread,
            commentFragment = commentFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters, value: CommentsFeedFragment.Item) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("childThread")
    TypenameFragmentAdapter11.obj(true).nullable().toJson(writer, customScalarAdapters, value.childThread)
    CommentFragmentAdapter.toJson(writer, customScalarAdapters, value.commentFragment)
  }
}
