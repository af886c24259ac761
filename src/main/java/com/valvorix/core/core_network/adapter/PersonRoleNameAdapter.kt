/*
 * Converts GetTagPersonHeaderDataByIdQuery.Name to and from an object with one optional string,
 * "defaultValue". Nothing is required, so an empty object gives a Name whose defaultValue is null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

public object PersonRoleNameAdapter : Adapter<GetTagPersonHeaderDataByIdQuery.Name> {
  public val RESPONSE_NAMES: List<String> = listOf("defaultValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagPersonHeaderDataByIdQuery.Name {
    var _defaultValue: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts a JSON null here, unlike the StringAdapter used for
        // required fields in the other adapters.
        0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetTagPersonHeaderDataByIdQuery.Name(
      defaultValue = _defaultValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTagPersonHeaderDataByIdQuery.Name,
  ) {
    writer.name("defaultValue")
    // A null defaultValue is written as an explicit JSON null, not left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
