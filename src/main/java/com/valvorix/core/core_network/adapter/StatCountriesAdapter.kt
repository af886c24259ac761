/*
 * Converts GetCountriesQuery.Data to and from JSON; its one field, "stat", is required and is read
 * and written by FootballNodeAdapter wrapped in obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetCountriesQuery

public object StatCountriesAdapter : Adapter<GetCountriesQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("stat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCountriesQuery.Data {
    var _stat: GetCountriesQuery.Stat? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Without nullable(), a JSON null here is not turned into a null stat.
        0 -> _stat = FootballNodeAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An object without "stat" makes missingField throw instead of returning Data.
    return GetCountriesQuery.Data(
      stat = _stat ?: missingField(reader, "stat")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCountriesQuery.Data,
  ) {
    // This key must stay equal to the one entry in RESPONSE_NAMES so that a written object reads
    // back.
    writer.name("stat")
    FootballNodeAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
  }
}
