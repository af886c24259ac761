/*
 * Reads and writes the reactions block of PostContentFeedFragment as one JSON object that serves
 * two readers. The loop takes __typename; then, after a rewind, ReactionsFragmentAdapter parses a
 * ReactionsFragment from the same fields. toJson keeps the same order: it writes __typename and
 * then lets ReactionsFragmentAdapter add its fields to the open object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedFragmentAdapter5 : Adapter<PostContentFeedFragment.Reactions> {

  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFeedFragment.Reactions {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    var reactionsFragment: ReactionsFragment?
    // The fragment's fields live in the same object, so read it again from the start
    reader.rewind()
    reactionsFragment = ReactionsFragmentAdapter.fromJson(reader, customScalarAdapters)
    // The Kotlin property is typename, while the JSON key and the name given to missingField are
    // __typename, so both spellings must stay in step.
    return PostContentFeedFragment.Reactions(
        typename = typename ?: missingField(reader, "__typename"),
        reactionsFragment = reactionsFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostContentFeedFragment.Reactions) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The object's braces are left to the caller, just as the read path never opens or closes the
    // object itself.
    ReactionsFragmentAdapter.toJson(writer, customScalarAdapters, value.reactionsFragment)
  }
}
