/*
 * Reads and writes GetMatchHeaderQuery.Title, an object holding one optional string under
 * "defaultValue".
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetMatchHeaderQuery

// fromJson() / toJson() for [GetMatchHeaderQuery.Title]
object DefaultValueAdapter10 : Adapter<GetMatchHeaderQuery.Title> {
  private val RESPONSE_NAMES = listOf("defaultValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHeaderQuery.Title {
    var defaultValue: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter maps a JSON null to a Kotlin null, so {"defaultValue":null} and an
        // object without that name both give a Title whose defaultValue is null.
        0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetMatchHeaderQuery.Title(
      defaultValue = defaultValue
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMatchHeaderQuery.Title) {
    writer.name("defaultValue")
    // The name is written unconditionally, with null when the value is null, so a round trip turns
    // an absent field into an explicit null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
