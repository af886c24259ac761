/*
 * Converts MatchShortDataFragment.Season, which holds one required tournament object parsed by
 * MatchShortTournamentNameAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object TournamentAdapter2 : Adapter<MatchShortDataFragment.Season> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "tournament"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchShortDataFragment.Season {
    var tournament: MatchShortDataFragment.Tournament? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Once obj() has opened the nested object, MatchShortTournamentNameAdapter reads its inner fields.
        0 -> tournament = MatchShortTournamentNameAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The tournament adapter has no nullable() wrapper, so the field is non-null. If the key is
    // absent, missingField throws rather than producing a Season without a tournament.
    return MatchShortDataFragment.Season(
      tournament = tournament ?: missingField(reader, "tournament")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchShortDataFragment.Season,
  ) {
    writer.name("tournament")
    // Both sides use obj() without the buffered flag, so writing mirrors reading: first the key
    // name, then the nested object written by MatchShortTournamentNameAdapter.
    MatchShortTournamentNameAdapter.obj()
        .toJson(writer, customScalarAdapters, value.tournament)
  }
}
