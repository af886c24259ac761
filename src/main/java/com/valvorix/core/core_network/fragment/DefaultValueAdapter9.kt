/*
 * Converts the LastName part of TagPersonFullInfoFragment to and from JSON; it has one optional
 * string field, defaultValue. fromJson scans the object's names for defaultValue and builds
 * LastName from it, and toJson writes the same name back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object DefaultValueAdapter9 : Adapter<TagPersonFullInfoFragment.LastName> {
  private val RESPONSE_NAMES: List<String> = listOf("defaultValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonFullInfoFragment.LastName {
    // Stays null if the field is absent or is JSON null. LastName takes a nullable value, so no
    // missingField check follows.
    var defaultValue: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TagPersonFullInfoFragment.LastName(
      defaultValue = defaultValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagPersonFullInfoFragment.LastName,
  ) {
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
