/*
 * Reads and writes NewsMainFeedFragment.NameData, a wrapper around one optional defaultValue
 * string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object NameFragmentAdapter2 : Adapter<NewsMainFeedFragment.NameData> {

  private val RESPONSE_NAMES: List<String> = listOf("defaultValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsMainFeedFragment.NameData {
    var defaultValue: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts JSON null, so defaultValue is null both when the key is
        // absent and when its value is null.
        0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return NewsMainFeedFragment.NameData(
        defaultValue = defaultValue
    )
  }

  /**
   * Always writes the defaultValue key and emits JSON null for a null value, so an absent key and
   * a null read back the same way.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsMainFeedFragment.NameData) {
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
