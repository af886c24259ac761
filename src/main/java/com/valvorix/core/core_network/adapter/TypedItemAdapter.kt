/*
 * Parses a Feed entry of PostMainFeedQuery in two passes over one object. The first pass keeps
 * only __typename, and the second, after a rewind, lets PostMainFeedFragmentAdapter build the
 * fragment from all fields. The reader must support rewind, such as one buffered by obj(true).
 * Writing emits __typename and then the fragment's fields through writeFragment.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.PostMainFeedQuery
import com.valvorix.core.core_network.fragment.PostMainFeedFragmentAdapter

public object TypedItemAdapter : Adapter<PostMainFeedQuery.Feed> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostMainFeedQuery.Feed {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Every key other than __typename is skipped on this pass, and the fragment reads those
        // keys after the rewind.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start.
    reader.rewind()
    val postMainFeedFragment = PostMainFeedFragmentAdapter.fromJson(reader, customScalarAdapters)
    // If __typename never appeared, missingField throws, even though the fragment has already been
    // read.
    return PostMainFeedQuery.Feed(
      typename = typename ?: missingField(reader, "__typename"),
      postMainFeedFragment = postMainFeedFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostMainFeedQuery.Feed
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostMainFeedQuery.Feed
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    PostMainFeedFragmentAdapter.writeFragment(writer, customScalarAdapters, value.postMainFeedFragment)
  }
}
