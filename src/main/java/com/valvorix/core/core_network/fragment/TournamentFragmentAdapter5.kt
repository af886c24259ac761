package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.TrophiesFragment.Tournament
import com.valvorix.core.core_network.fragment.TrophiesFragment.Trophy

/**
 * Trophy's only field, tournament, is optional. A missing key or JSON null gives null, never an
 * error.
 */
object TournamentFragmentAdapter5 : Adapter<Trophy> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "tournament"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Trophy,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Trophy {
    var tournament: Tournament? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tournament = ExternalLinkAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return Trophy(
      tournament = tournament
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Trophy,
  ) {
    writer.name("tournament")
    // "tournament" is always written, so an absent input key is written back as an explicit null.
    ExternalLinkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
  }

}
