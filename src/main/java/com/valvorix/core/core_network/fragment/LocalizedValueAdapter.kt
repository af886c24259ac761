/*
 * Converts one LocalizedSBFragment.DefaultValue. The loop takes __typename, the reader is rewound,
 * and StructuredBodyFragmentAdapter reads the whole object again to build the structured body
 * fragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object LocalizedValueAdapter : Adapter<LocalizedSBFragment.DefaultValue> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedSBFragment.DefaultValue {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The rewind must come after the loop and before the fragment read. Without it, the fragment
    // adapter would begin past the keys already consumed.
    reader.rewind()
    val _structuredBodyFragment = StructuredBodyFragmentAdapter.fromJson(reader, customScalarAdapters)

    return LocalizedSBFragment.DefaultValue(
      __typename = __typename ?: missingField(reader, "__typename"),
      structuredBodyFragment = _structuredBodyFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LocalizedSBFragment.DefaultValue,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment adapter writes into the object that holds __typename, so the two sets of fields
    // share one level.
    StructuredBodyFragmentAdapter.toJson(writer, customScalarAdapters, value.structuredBodyFragment)
  }
}
