/*
 * Reads and writes Year, an object with one required string field year. For example, {"year":"Y"}
 * becomes Year(year = "Y") and is written back the same way.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DefaultValueHolderAdapter3 : Adapter<Year> {
  private val RESPONSE_NAMES = listOf(
      "year"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Year {
    var year: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> year = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the object ends without a year key, missingField throws instead of returning a Year, so
    // an empty object {} fails here.
    return Year(
      year = year ?: missingField(reader, "year")
    )

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Year,
  ) {
    writer.name("year")
    StringAdapter.toJson(writer, customScalarAdapters, value.year)
  }
}
