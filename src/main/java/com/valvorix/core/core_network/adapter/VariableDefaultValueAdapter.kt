/*
 * Maps GetTagPersonHeaderDataByIdQuery.Title to and from a JSON object with one optional string
 * key, defaultValue.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

 object  VariableDefaultValueAdapter : Adapter<GetTagPersonHeaderDataByIdQuery.Title> {
  private val RESPONSE_NAMES = listOf("defaultValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagPersonHeaderDataByIdQuery.Title {
    var _defaultValue: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter turns a JSON null into a Kotlin null; a repeated key overwrites
        // the earlier value.
        0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no missingField check, so a Title is built even from an empty object, with
    // defaultValue null.
    return GetTagPersonHeaderDataByIdQuery.Title(
      defaultValue = _defaultValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTagPersonHeaderDataByIdQuery.Title,
  ) {
    // defaultValue is always written, as JSON null when the property is null.
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
