/*
 * Converts one body block to and from JSON under the keys type and value, and neither is required.
 * fromJson keeps the last value seen for each key and returns nulls for absent keys. value is read
 * through a buffered, nullable wrapper around StructuredBodyValueAdapter. toJson writes both names
 * every time, using null for empty fields.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object StructuredBodyFragmentAdapter : Adapter<StructuredBodyFragment> {
  public val RESPONSE_NAMES: List<String> = listOf("type", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StructuredBodyFragment {
    var _type: String? = null
    var _value: StructuredBodyFragment.Value? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Buffering is needed because StructuredBodyValueAdapter rewinds the reader once for each
        // block type it tests. null here yields a null value rather than an error.
        1 -> _value = StructuredBodyValueAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Unlike most adapters here, nothing is required, so an empty object yields
    // StructuredBodyFragment(null, null).
    return StructuredBodyFragment(
      type = _type,
      value = _value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StructuredBodyFragment,
  ) {
    writer.name("type")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("value")
    StructuredBodyValueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.value)
  }
}
