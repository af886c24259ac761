/*
 * Reads and writes the Stat_team object of IdentifiedData, which holds an optional homeTournament
 * object and a required list of teamSeasonsFixtures objects. Each branch of the fromJson loop
 * hands the current value to the delegate adapter chosen by its index in RESPONSE_NAMES. toJson
 * emits the keys in that same order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.IdentifiedData

internal object HomeTournamentFixturesAdapter : Adapter<IdentifiedData.Stat_team> {
  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): IdentifiedData.Stat_team {
    var homeTournament: IdentifiedData.HomeTournament? = null
    var teamSeasonsFixtures: List<IdentifiedData.TeamSeasonsFixture>? = null

    while (true) {
      when (reader.selectName(com.valvorix.core.core_network.adapter.HomeTournamentFixturesAdapter.RESPONSE_NAMES)) {
        // homeTournament is nullable, so an absent or null value leaves the variable null and is
        // accepted.
        0 -> homeTournament = NearestSeasonWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // list() expects a JSON array and applies NameAndSeasonsAdapter to each element. Unlike
        // homeTournament, the list wrapper has no nullable().
        1 -> teamSeasonsFixtures = NameAndSeasonsAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An empty array still counts as present, and only a missing key triggers missingField.
    return IdentifiedData.Stat_team(
      homeTournament = homeTournament,
      teamSeasonsFixtures = teamSeasonsFixtures ?: missingField(reader, "teamSeasonsFixtures")
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.valvorix.core.core_network.IdentifiedData.Stat_team,
  ) {
    writer.name("homeTournament")
    NearestSeasonWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.homeTournament)
    writer.name("teamSeasonsFixtures")
    NameAndSeasonsAdapter.obj().list().toJson(writer, customScalarAdapters, value.teamSeasonsFixtures)
  }

  /**
   * Indices 0 and 1 in this list are the when branches above, so reordering the names requires
   * reordering the branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf("homeTournament", "teamSeasonsFixtures")
}
