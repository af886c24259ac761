/*
 * Converts the Football object of GetTeamLineUpQuery, mapping the JSON key stat_team to the Kotlin
 * property statTeam through TeamRosterAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamLineUpQuery

internal object StatTeamFieldAdapter : Adapter<GetTeamLineUpQuery.Football> {
  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.Football {
    var statTeam: GetTeamLineUpQuery.StatTeam? = null

    while (true) {
      when (reader.selectName(com.valvorix.core.core_network.adapter.StatTeamFieldAdapter.RESPONSE_NAMES)) {
        // Index 0 matches "stat_team" in RESPONSE_NAMES; the camel-case property name is never
        // looked up in the JSON.
        0 -> statTeam = TeamRosterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no missingField check, so a lineup without stat_team, or with it null, yields a
    // Football whose statTeam is null.
    return GetTeamLineUpQuery.Football(
      statTeam = statTeam
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.valvorix.core.core_network.GetTeamLineUpQuery.Football,
  ) {
    // The key must stay "stat_team" so that fromJson can read back the JSON written here.
    writer.name("stat_team")
    TeamRosterAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.statTeam)
  }

  private val RESPONSE_NAMES: List<String> = listOf("stat_team")
}
