/*
 * Reads PostContentFeedFragment.StructuredDescription by storing the object's __typename first and
 * then reparsing its full contents with DefaultValueAdapter2 into localizedSBFragment. toJson
 * reverses this into a single object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypedFragmentAdapter6 : Adapter<PostContentFeedFragment.StructuredDescription> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFeedFragment.StructuredDescription {
    // The JSON key is __typename while the Kotlin property is typename. Renaming either side must
    // keep this mapping, including the name passed to missingField, in step.
    var _typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinds so DefaultValueAdapter2 starts from the object's first key instead of after the keys
    // already consumed.
    reader.rewind()
    val _localizedSBFragment = DefaultValueAdapter2.fromJson(reader, customScalarAdapters)

    return PostContentFeedFragment.StructuredDescription(
      typename = _typename ?: missingField(reader, "__typename"),
      localizedSBFragment = _localizedSBFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostContentFeedFragment.StructuredDescription,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    DefaultValueAdapter2.toJson(writer, customScalarAdapters, value.localizedSBFragment)
  }
}
