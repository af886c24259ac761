/*
 * Converts a stadium's country object, which has one required string name, between JSON and
 * StadiumFragment.Country.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object StadiumCountryAdapter : Adapter<StadiumFragment.Country> {
  public val RESPONSE_NAMES: List<String> = listOf("name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StadiumFragment.Country {
    var _name: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If "name" is repeated, the branch reassigns _name, so the later value is kept.
        0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A country object without "name" throws through missingField, although the country itself is
    // nullable on StadiumFragment.
    return StadiumFragment.Country(
      name = _name ?: missingField(reader, "name")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StadiumFragment.Country,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
