/*
 * Reads a squad team's starting line-up: the loop collects __typename, a required Boolean previous
 * and an optional manager object, then a rewind lets InjuredListAdapter read the same object into
 * matchSquadLineUpListFragment. The manager goes through SquadManagerAdapter, which rewinds its
 * own reader, so it is buffered with obj(true) and made nullable. Writing follows the same order
 * and then lets InjuredListAdapter add its fields to the object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object SquadStartingLineupAdapter : Adapter<MatchSquadTeamFragment.Starting_lineup> {
  /**
   * Indices 0, 1 and 2 select __typename, previous and manager in the when below.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "previous", "manager")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSquadTeamFragment.Starting_lineup {
    var ___typename: String? = null
    var _previous: Boolean? = null
    var _manager: MatchSquadTeamFragment.Manager? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _previous = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the manager object so that SquadManagerAdapter's own rewind works, and
        // nullable() lets a JSON null manager become null.
        2 -> _manager = SquadManagerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // This rewind applies to the line-up object, not the manager, and it lets InjuredListAdapter
    // read every field of the line-up from its start.
    reader.rewind()
    val _matchSquadLineUpListFragment = InjuredListAdapter.fromJson(reader, customScalarAdapters)

    // The checks only react to null, so previous = false is kept as it is; only a missing
    // "previous" throws, and manager stays null when it is absent.
    return MatchSquadTeamFragment.Starting_lineup(
      __typename = ___typename ?: missingField(reader, "__typename"),
      matchSquadLineUpListFragment = _matchSquadLineUpListFragment,
      previous = _previous ?: missingField(reader, "previous"),
      manager = _manager
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchSquadTeamFragment.Starting_lineup,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("previous")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.previous)
    writer.name("manager")
    // A null manager is written as JSON null through the same buffered, nullable chain.
    SquadManagerAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.manager)

    // No key comes first, so the line-up fragment's fields are merged into the same object.
    InjuredListAdapter.toJson(writer, customScalarAdapters, value.matchSquadLineUpListFragment)
  }
}
