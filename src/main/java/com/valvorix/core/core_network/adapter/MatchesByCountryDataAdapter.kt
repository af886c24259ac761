/*
 * Converts GetMatchesByCountryQuery.Data to and from the response's top-level object. That object
 * holds one required "stat" object, handled by FootballDataAdapter2 through obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchesByCountryQuery

public object MatchesByCountryDataAdapter : Adapter<GetMatchesByCountryQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("stat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchesByCountryQuery.Data {
    var _stat: GetMatchesByCountryQuery.Stat? = null

    while (true) {
      // Index 0 is "stat". Any other selectName result ends the loop, and a repeated "stat"
      // overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _stat = FootballDataAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without "stat", missingField throws, so no Data is built from an empty response object.
    return GetMatchesByCountryQuery.Data(
      stat = _stat ?: missingField(reader, "stat")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMatchesByCountryQuery.Data,
  ) {
    writer.name("stat")
    FootballDataAdapter2.obj().toJson(writer, customScalarAdapters, value.stat)
  }
}
