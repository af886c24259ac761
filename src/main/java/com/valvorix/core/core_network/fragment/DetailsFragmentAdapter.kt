/*
 * Converts HomeTournamentAndSeasonFragment to and from JSON. Its only field,
 * homeTournamentTeamSeasonRaw, is a nested object read and written through SeasonGroupAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object DetailsFragmentAdapter : Adapter<HomeTournamentAndSeasonFragment> {
  private val RESPONSE_NAMES = listOf(
      "homeTournamentTeamSeasonRaw"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeTournamentAndSeasonFragment {
    var homeTournamentTeamSeasonRaw: HomeTournamentAndSeasonFragment.HomeTournamentTeamSeasonRaw? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets the key hold JSON null, and obj() opens and closes the nested object
        // around SeasonGroupAdapter.
        0 -> homeTournamentTeamSeasonRaw = SeasonGroupAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is required here. A missing key and an explicit null both give
    // homeTournamentTeamSeasonRaw = null.
    return HomeTournamentAndSeasonFragment(
      homeTournamentTeamSeasonRaw = homeTournamentTeamSeasonRaw
    )

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HomeTournamentAndSeasonFragment,
  ) {
    // The key is always written, so a null value comes out as "homeTournamentTeamSeasonRaw": null
    // rather than being left out.
    writer.name("homeTournamentTeamSeasonRaw")
    SeasonGroupAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.homeTournamentTeamSeasonRaw)
  }
}
