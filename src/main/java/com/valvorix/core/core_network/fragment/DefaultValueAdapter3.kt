/*
 * Converts the Title selection of TitleHolderFragment between JSON and its Kotlin class. It reads
 * a single nullable "defaultValue" field and writes it back under the same name.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DefaultValueAdapter3 : Adapter<TitleHolderFragment.Title> {
  private val jsonNames: List<String> = listOf("defaultValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TitleHolderFragment.Title {
    var defaultValue: String? = null
    while(true) {
      // selectName gives 0 when the next key is "defaultValue", and any other result ends the
      // loop. An object without that key therefore yields Title(null) rather than an error.
      when (reader.selectName(jsonNames)) {
        0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TitleHolderFragment.Title(defaultValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TitleHolderFragment.Title,
  ) {
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
