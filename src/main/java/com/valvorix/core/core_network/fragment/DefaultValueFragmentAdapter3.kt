/*
 * Reads and writes the Title object of TagPlayerRecommendationInfoFragment, whose single
 * defaultValue field may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
object DefaultValueFragmentAdapter3 : Adapter<TagPlayerRecommendationInfoFragment.Title> {
  /**
   * This is the only key selectName looks for: it returns 0 for it and -1 once no known key
   * remains, which ends the loop.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "defaultValue"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagPlayerRecommendationInfoFragment.Title,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPlayerRecommendationInfoFragment.Title {
    var defaultValue: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // There is no missingField check, so an absent key and a JSON null both leave defaultValue
    // null; for example, {} gives Title(defaultValue = null).
    return TagPlayerRecommendationInfoFragment.Title(
      defaultValue = defaultValue
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagPlayerRecommendationInfoFragment.Title,
  ) {
    // The key is written even when defaultValue is null, as a JSON null, so that value reads back
    // as null.
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }

}
