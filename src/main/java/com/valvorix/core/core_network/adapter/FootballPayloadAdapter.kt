/*
 * Maps a Stat object of GeTournamentTransferWindowsQuery, which holds one required football
 * object, to and from JSON, with StatTournamentAdapter4 handling the nested object. Reading
 * collects the field by name until the object ends and then requires that it was present.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GeTournamentTransferWindowsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object FootballPayloadAdapter : Adapter<GeTournamentTransferWindowsQuery.Stat> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "football"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GeTournamentTransferWindowsQuery.Stat {
    var football: GeTournamentTransferWindowsQuery.Football? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // selectName skips any other keys in the Stat object, so extra fields from the server do
        // not disturb parsing.
        0 -> football = StatTournamentAdapter4.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // With no "football" key, for example on input {}, the loop exits at once and missingField
    // throws.
    return GeTournamentTransferWindowsQuery.Stat(
      football = football ?: missingField(reader, "football")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeTournamentTransferWindowsQuery.Stat
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeTournamentTransferWindowsQuery.Stat
  ) {
    writer.name("football")
    StatTournamentAdapter4.obj().toJson(writer, customScalarAdapters, value.football)
  }
}
