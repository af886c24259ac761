/*
 * Reads and writes a news body object whose __typename sits beside the fields of a localized
 * structured-body fragment in the same JSON object. fromJson reads __typename and then rewinds, so
 * DefaultValueAdapter2 can parse the whole object again. toJson writes __typename and then lets
 * that adapter add its fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object StructuredBodyAdapter : Adapter<NewsContentFragment.StructuredBody> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFragment.StructuredBody {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The rewind only works on a reader that can return to the object's start, such as a buffered
    // one. The fragment is parsed for every object, whatever its typename.
    reader.rewind()
    val _localizedSBFragment = DefaultValueAdapter2.fromJson(reader, customScalarAdapters)

    return NewsContentFragment.StructuredBody(
      __typename = __typename ?: missingField(reader, "__typename"),
      localizedSBFragment = _localizedSBFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewsContentFragment.StructuredBody,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment adapter writes no name of its own, so its keys appear next to __typename in one
    // object.
    DefaultValueAdapter2.toJson(writer, customScalarAdapters, value.localizedSBFragment)
  }
}
