/*
 * Reads and writes TextFormatFragment, whose bold, italic and color fields are all optional. bold
 * and italic are booleans, and color is taken as any JSON value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TextFormatFragmentAdapter : Adapter<TextFormatFragment> {
  public val RESPONSE_NAMES: List<String> = listOf("bold", "italic", "color")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextFormatFragment {
    var _bold: Boolean? = null
    var _italic: Boolean? = null
    // color keeps whatever form NullableAnyAdapter produces, such as a string, number, list or
    // map, and is written back with the same adapter.
    var _color: Any? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _bold = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> _italic = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> _color = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No field is required, so {} gives TextFormatFragment(null, null, null), and toJson then
    // writes all three keys as null.
    return TextFormatFragment(
      bold = _bold,
      italic = _italic,
      color = _color
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TextFormatFragment,
  ) {
    writer.name("bold")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.bold)
    writer.name("italic")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.italic)
    writer.name("color")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.color)
  }
}
