package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * defaultValue is optional, so absent and null both yield a Title holding null.
 */
object DefaultValueAdapter3 : Adapter<TagPersonInfoFragment.FirstName> {
  private val jsonNames: List<String> = listOf("defaultValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonInfoFragment.FirstName {
    var defaultValue: String? = null
    while(true) {
      when (reader.selectName(jsonNames)) {
        0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TagPersonInfoFragment.FirstName(defaultValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagPersonInfoFragment.FirstName,
  ) {
    // The key is written even when the value is null, so an absent field returns as an explicit
    // null.
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
