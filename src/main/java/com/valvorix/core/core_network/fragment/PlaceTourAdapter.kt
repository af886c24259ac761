/*
 * Reads and writes the Home object of MatchTeamsTournamentPromotionFragment, made of an integer
 * place and a tour name, both required.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object PlaceTourAdapter : Adapter<MatchTeamsTournamentPromotionFragment.Home> {
  /**
   * Index 0 maps to place and index 1 to tourName in the when branches of fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("place", "tourName")

  /**
   * Values are collected in any order. After the loop each still-null field throws via
   * missingField, with place checked first, so {"place": 3} alone fails on tourName.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamsTournamentPromotionFragment.Home {
    var place: Int? = null
    var tourName: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> place = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> tourName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MatchTeamsTournamentPromotionFragment.Home(
        place = place ?: missingField(reader, "place"),
        tourName = tourName ?: missingField(reader, "tourName")
    )
  }

  /**
   * Writes place then tourName with the non-null adapters, matching the order of RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchTeamsTournamentPromotionFragment.Home) {
    writer.name("place")
    IntAdapter.toJson(writer, customScalarAdapters, value.place)

    writer.name("tourName")
    StringAdapter.toJson(writer, customScalarAdapters, value.tourName)
  }
}
