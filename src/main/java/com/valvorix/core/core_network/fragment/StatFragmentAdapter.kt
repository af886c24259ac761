/*
 * Converts a MatchSquadTeamFragment to and from JSON under the keys starting_lineup and formation.
 * fromJson walks the keys of the current object and, when a key repeats, keeps the value read
 * last. It then insists on starting_lineup and leaves formation null when that key is absent.
 * toJson writes both names in a fixed order but neither opens nor closes the surrounding object,
 * so its caller must do that.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object StatFragmentAdapter : Adapter<MatchSquadTeamFragment> {
  /**
   * The index of each name here is the branch number used in fromJson, so reordering this list
   * means renumbering the when branches.
   */
  public val RESPONSE_NAMES: List<String> = listOf("starting_lineup", "formation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSquadTeamFragment {
    var _starting_lineup: MatchSquadTeamFragment.Starting_lineup? = null
    var _formation: MatchSquadTeamFragment.Formation? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) first reads the nested object into a buffer, which lets the reader rewind
        // inside it, at the cost of holding it in memory.
        0 -> _starting_lineup = SquadStartingLineupAdapter.obj(true).fromJson(reader, customScalarAdapters)
        1 -> _formation = CodeFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing starting_lineup throws through missingField instead of producing a partial
    // fragment.
    return MatchSquadTeamFragment(
      starting_lineup = _starting_lineup ?: missingField(reader, "starting_lineup"),
      formation = _formation
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchSquadTeamFragment,
  ) {
    writer.name("starting_lineup")
    SquadStartingLineupAdapter.obj(true).toJson(writer, customScalarAdapters, value.starting_lineup)
    writer.name("formation")
    CodeFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.formation)
  }
}
