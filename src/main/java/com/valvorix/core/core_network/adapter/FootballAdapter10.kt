/*
 * Maps GetTournamentsTeamParticipatedQuery.Stat to and from JSON. Its only field, "football", is
 * required and is parsed by StatTeamAdapter3 inside an object wrapper that opens and closes the
 * nested braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery

object FootballAdapter10 : com.apollographql.apollo.api.Adapter<GetTournamentsTeamParticipatedQuery.Stat> {
  private val RESPONSE_NAMES: List<String> = listOf("football")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery.Stat {
    var football: com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery.Football?  = null

    // The loop runs until selectName reports something other than index 0, the position of
    // "football" in RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> football =
            StatTeamAdapter3.obj().fromJson(reader,
                customScalarAdapters) 
        else -> break
      }
    }
    // If football is still null here, the key never appeared. missingField then throws instead of
    // building a Stat, so a response without "football" fails the whole parse.
    return com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery.Stat(football = football
        ?: missingField(reader, "football"))
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    value: com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery.Stat
  ) {
    writer.name("football")
    // toJson writes with the same wrapped adapter as fromJson, so its output has the shape that
    // fromJson reads.
    StatTeamAdapter3.obj().toJson(writer, customScalarAdapters, value.football)
  }
}
