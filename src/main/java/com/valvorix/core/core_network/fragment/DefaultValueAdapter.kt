/*
 * Reads and writes the Name object of NewsContentFragment, which holds one optional string,
 * defaultValue.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object DefaultValueAdapter : Adapter<NewsContentFragment.Name> {
  private val RESPONSE_NAMES: List<String> = listOf("defaultValue")

  /**
   * Only defaultValue is known, and any other select result ends the loop. An object without it
   * yields a Name whose defaultValue is null rather than failing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFragment.Name {
    var defaultValue: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return NewsContentFragment.Name(
        defaultValue = defaultValue
    )
  }

  /**
   * Always writes the name, with JSON null when the value is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NewsContentFragment.Name) {
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
