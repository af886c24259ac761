/*
 * Reads and writes the author shown on a PostContentFeedFragment. fromJson reads the "__typename"
 * key, rewinds, and lets UserFragmentAdapter parse the author fields from the same object. toJson
 * writes "__typename" and then the author's keys flat into one object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object DisplayAuthorAdapter : Adapter<PostContentFeedFragment.DisplayAuthor> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFeedFragment.DisplayAuthor {
    var _typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // After the loop the reader is at the end of the object; the rewind takes it back to the start
    // for UserFragmentAdapter.
    reader.rewind()
    val _authorShortInfoFragment = UserFragmentAdapter.fromJson(reader, customScalarAdapters)

    // The Kotlin property is typename, but the JSON key checked and written stays "__typename".
    return PostContentFeedFragment.DisplayAuthor(
      typename = _typename ?: missingField(reader, "__typename"),
      authorShortInfoFragment = _authorShortInfoFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostContentFeedFragment.DisplayAuthor,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // The author fields go straight after "__typename", without a nested object.
    UserFragmentAdapter.toJson(writer, customScalarAdapters, value.authorShortInfoFragment)
  }
}
