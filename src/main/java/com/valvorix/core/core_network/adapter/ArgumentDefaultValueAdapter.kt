/*
 * Converts between the JSON object of GetTagTournamentHeaderDataByIdQuery.ArgumentDefaultValue and
 * its Kotlin value, reading or writing one optional string field named defaultValue.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

 object  ArgumentDefaultValueAdapter : Adapter<GetTagTournamentHeaderDataByIdQuery.ArgumentDefaultValue> {
  private val RESPONSE_NAMES = listOf("defaultValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagTournamentHeaderDataByIdQuery.ArgumentDefaultValue {
    var _defaultValue: String? = null
    // Names are read until selectName gives an index outside RESPONSE_NAMES, which the else branch
    // turns into a break; a repeated defaultValue key overwrites the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No missingField check is made, so an absent key and a JSON null both leave defaultValue
    // null.
    return GetTagTournamentHeaderDataByIdQuery.ArgumentDefaultValue(
      defaultValue = _defaultValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTagTournamentHeaderDataByIdQuery.ArgumentDefaultValue,
  ) {
    // The key is written even when the value is null, and NullableStringAdapter then emits JSON
    // null.
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
