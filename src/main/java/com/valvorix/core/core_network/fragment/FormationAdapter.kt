/*
 * Maps a TeamMostPopularLineupFragment to and from a JSON object with a required "formation"
 * string and a required "lineup" array. Each array element is an object decoded by
 * LineupPlayerAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object FormationAdapter : Adapter<TeamMostPopularLineupFragment> {
  private val RESPONSE_KEYS: List<String> = listOf(
    "formation",
    "lineup"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamMostPopularLineupFragment {
    var formation: String? = null
    var lineup: List<TeamMostPopularLineupFragment.LineupPlayer>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> formation = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj().list() reads a JSON array in which every element is decoded as an object; an empty
        // array gives an empty list, which still passes the null check below.
        1 -> lineup = LineupPlayerAdapter.obj().list().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }

    // Only an absent key fails here; a present but empty lineup is accepted.
    return TeamMostPopularLineupFragment(
      formation = formation ?: missingField(reader, "formation"),
      lineup = lineup ?: missingField(reader, "lineup")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeamMostPopularLineupFragment
  ) {
    writer.name("formation")
    StringAdapter.toJson(writer, customScalarAdapters, value.formation)
    writer.name("lineup")
    // Uses the same composed adapter as fromJson, so the array and its elements are written in the
    // shape that fromJson reads.
    LineupPlayerAdapter.obj().list().toJson(writer, customScalarAdapters, value.lineup)
  }
}
