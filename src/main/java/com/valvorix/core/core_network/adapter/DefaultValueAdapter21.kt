/*
 * Converts the Title object of GetTournamentParticipantsQuery to and from JSON; its only field is
 * the nullable string defaultValue. fromJson scans the object's keys against RESPONSE_NAMES, and
 * toJson writes the same key back, so the two methods must stay in step.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTournamentParticipantsQuery

public object DefaultValueAdapter21 : Adapter<GetTournamentParticipantsQuery.Title> {
  private val RESPONSE_NAMES = listOf("defaultValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTournamentParticipantsQuery.Title {
    // Stays null when the key is absent and when its value is JSON null. No missingField check
    // follows, so both cases give a Title with defaultValue null.
    var defaultValue: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetTournamentParticipantsQuery.Title(
      defaultValue = defaultValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTournamentParticipantsQuery.Title,
  ) {
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
