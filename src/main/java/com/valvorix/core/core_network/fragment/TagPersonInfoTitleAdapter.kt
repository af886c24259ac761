/*
 * Converts a person tag's title between JSON and TagPersonInfoFragment.Title, whose only field,
 * defaultValue, may be null or missing.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TagPersonInfoTitleAdapter : Adapter<TagPersonInfoFragment.Title> {
  public val RESPONSE_NAMES: List<String> = listOf("defaultValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonInfoFragment.Title {
    var _defaultValue: String? = null

    while (true) {
      // Whether the key is absent or holds null, the result is the same: defaultValue stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TagPersonInfoFragment.Title(
      defaultValue = _defaultValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagPersonInfoFragment.Title,
  ) {
    writer.name("defaultValue")
    // Writes the value under defaultValue even when it is null, which produces "defaultValue":
    // null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
