/*
 * Parses the structured description of PostMainFeedFragment in two passes over one JSON object.
 * The loop picks out __typename; then the reader is rewound and DefaultValueAdapter2 builds a
 * LocalizedSBFragment from the same fields. On output, __typename is written first, and
 * DefaultValueAdapter2 adds its own fields to the same object without opening a new one.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object OwnerFragmentAdapter : Adapter<PostMainFeedFragment.StructuredDescription> {

  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostMainFeedFragment.StructuredDescription {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    var localizedSBFragment: LocalizedSBFragment?
    // The fragment's fields live in the same object, so read it again from the start
    reader.rewind()
    // DefaultValueAdapter2 sees the whole object again, __typename included, because of the rewind
    // above.
    localizedSBFragment = DefaultValueAdapter2.fromJson(reader, customScalarAdapters)
    // The order matters: missingField is reached only after both passes. An object without
    // __typename therefore fails after the fragment has already been parsed.
    return PostMainFeedFragment.StructuredDescription(
        __typename = typename ?: missingField(reader, "__typename"),
        localizedSBFragment = localizedSBFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostMainFeedFragment.StructuredDescription) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The enclosing braces are not written here; whatever calls this adapter opens and closes
    // them, as obj() does for nested fields elsewhere.
    DefaultValueAdapter2.toJson(writer, customScalarAdapters, value.localizedSBFragment)
  }
}
