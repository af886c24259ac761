/*
 * Converts GetTeamRosterYearsQuery.Football to and from a JSON object with an optional stat_team
 * key. RosterYearsAdapter, wrapped with obj() and nullable(), reads and writes that key's value.
 * Unlike the required fields elsewhere in this package, a missing stat_team is accepted.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamRosterYearsQuery

object StatTeamAdapter10 : Adapter<GetTeamRosterYearsQuery.Football> {
  private val RESPONSE_NAMES = listOf("stat_team")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamRosterYearsQuery.Football {
    var statTeam: GetTeamRosterYearsQuery.Stat_team? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into a Kotlin null. Otherwise obj() reads the nested object
        // through RosterYearsAdapter.
        0 -> statTeam = RosterYearsAdapter.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // No missingField check is made here. Both {} and {"stat_team": null} give a Football whose
    // stat_team is null.
    return GetTeamRosterYearsQuery.Football(
      stat_team = statTeam
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetTeamRosterYearsQuery.Football) {
    // The stat_team key is always written, as an explicit null when value.stat_team is null.
    writer.name("stat_team")
    RosterYearsAdapter.obj()
        .nullable().toJson(writer, customScalarAdapters, value.stat_team)
  }
}
