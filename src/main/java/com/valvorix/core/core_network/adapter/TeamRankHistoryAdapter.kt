/*
 * Maps the Team object of GetTeamRanksInTournamentQuery: a required name string and an optional
 * list teamRankHistory whose entries may themselves be null. fromJson reads the keys in any order,
 * and only name is enforced. toJson writes both keys and keeps nulls explicit.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery

public object TeamRankHistoryAdapter : Adapter<GetTeamRanksInTournamentQuery.Team> {
  private val RESPONSE_NAMES = listOf("name", "teamRankHistory")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTeamRanksInTournamentQuery.Team {
    var name: String? = null
    var teamRankHistory: List<GetTeamRanksInTournamentQuery.Item?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // The chain wraps from the inside out. Each element is an object that obj(true) buffers
        // before TypenameStatRankAdapter reads it, each element may be null, the elements form a
        // list, and the whole list may be null. For example, [null, {...}] gives a two-item list
        // whose first item is null.
        1 -> teamRankHistory = TypenameStatRankAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent teamRankHistory key leaves the list null rather than empty, while a missing name
    // throws.
    return GetTeamRanksInTournamentQuery.Team(
      name = name ?: missingField(reader, "name"),
      teamRankHistory = teamRankHistory
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamRanksInTournamentQuery.Team,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("teamRankHistory")
    TypenameStatRankAdapter.obj(true).nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.teamRankHistory)
  }
}
