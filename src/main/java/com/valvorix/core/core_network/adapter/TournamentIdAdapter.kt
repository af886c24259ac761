/*
 * Converts between JSON and GetPlayerStatisticsQuery.Tournament, whose only field is the string
 * id. Neither method opens or closes the JSON object, so the caller supplies the braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetPlayerStatisticsQuery

public object TournamentIdAdapter : Adapter<GetPlayerStatisticsQuery.Tournament> {
  public val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsQuery.Tournament {
    var _id: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Example: with {"id": "42"} the first selectName returns 0 and sets _id, the next call ends
    // the loop, and the result is Tournament(id = "42"); with {} _id stays null and missingField
    // throws.
    return GetPlayerStatisticsQuery.Tournament(
      id = _id ?: missingField(reader, "id")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPlayerStatisticsQuery.Tournament,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
