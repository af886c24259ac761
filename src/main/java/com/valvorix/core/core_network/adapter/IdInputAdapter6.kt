/*
 * Writes the single id variable of the participated-tournaments query into the request variables
 * as a required string, putting the key name before its value as the writer expects.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery

object IdInputAdapter6 {
  fun writeInput(
    writer: JsonWriter,
    value: GetTournamentsTeamParticipatedQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
