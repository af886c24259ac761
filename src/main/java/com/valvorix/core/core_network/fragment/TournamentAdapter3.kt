/*
 * Converts LiveMatchesSummary.Tournament. __typename is handled here, and the rest of the same
 * JSON object is read and written by TeamAdapter and stored as matchTournamentFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TournamentAdapter3 : Adapter<LiveMatchesSummary.Tournament> {
  private val RESPONSE_NAMES = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveMatchesSummary.Tournament {
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment reads the same object again from the start
    reader.rewind()
    // rewind puts the reader back at the start of the object, so TeamAdapter reads from the first
    // key, __typename included.
    val team = TeamAdapter.fromJson(reader, customScalarAdapters)
    return LiveMatchesSummary.Tournament(
      __typename = typename ?: missingField(reader, "__typename"),matchTournamentFragment = team
    )

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LiveMatchesSummary.Tournament,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // TeamAdapter writes into the object that already holds __typename; no key wraps its output.
    TeamAdapter.toJson(writer, customScalarAdapters, value.matchTournamentFragment)
  }
}
