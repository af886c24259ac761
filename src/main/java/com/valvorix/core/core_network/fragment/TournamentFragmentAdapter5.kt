/*
 * Converts TeamInformationWidgetFragment.Trophy to and from JSON. In both directions,
 * ExternalLinkAdapter handles the nested tournament object, with obj() supplying the braces and
 * nullable() handling a JSON null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
/**
 * TeamInformationWidgetFragment.Trophy's only field, tournament, is optional. A missing key or JSON null gives null, never an
 * error.
 */
object TournamentFragmentAdapter5 : Adapter<TeamInformationWidgetFragment.Trophy> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "tournament"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamInformationWidgetFragment.Trophy,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamInformationWidgetFragment.Trophy {
    var tournament: TeamInformationWidgetFragment.Tournament? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() is called here without the buffering argument, so the tournament object is read in
        // a single forward pass and is not buffered.
        0 -> tournament = ExternalLinkAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return TeamInformationWidgetFragment.Trophy(
      tournament = tournament
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamInformationWidgetFragment.Trophy,
  ) {
    // The key is written even when tournament is null, as a JSON null, so the written form reads
    // back to a null tournament.
    writer.name("tournament")
    ExternalLinkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
  }

}
