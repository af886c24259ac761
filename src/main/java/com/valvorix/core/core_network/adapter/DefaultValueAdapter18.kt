/*
 * Maps the Title object of GetTournamentsTeamParticipatedQuery to and from JSON with one nullable
 * string member, defaultValue. Reading keeps the value matched by selectName and returns a Title
 * even when the field is missing, so a response without it yields defaultValue = null instead of
 * an error.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery

object DefaultValueAdapter18 : Adapter<GetTournamentsTeamParticipatedQuery.Title> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "defaultValue",
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTournamentsTeamParticipatedQuery.Title,
  ) {
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsTeamParticipatedQuery.Title {
    var defaultValue: String? = null
    // The loop runs only while selectName reports index 0; any other result ends reading the
    // object.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetTournamentsTeamParticipatedQuery.Title(
      defaultValue = defaultValue
    )
  }
}
