/*
 * Converts the Football object of GetTeamShortTeaserMatchesQuery, whose one optional field
 * stat_team is delegated to TeaserAdapter5.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery

internal object StatTeamDataAdapter2 : Adapter<GetTeamShortTeaserMatchesQuery.Football> {
  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamShortTeaserMatchesQuery.Football {
    var statTeam: GetTeamShortTeaserMatchesQuery.Stat_team? = null

    while (true) {
      when (reader.selectName(com.valvorix.core.core_network.adapter.StatTeamDataAdapter2.RESPONSE_NAMES)) {
        // nullable() accepts a JSON null for stat_team. An absent key also leaves it null, since
        // there is no missingField check.
        0 -> statTeam = TeaserAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Here the JSON key and the Kotlin property share the name stat_team, unlike
    // StatTeamFieldAdapter, which maps the same key to statTeam.
    return GetTeamShortTeaserMatchesQuery.Football(
      stat_team = statTeam
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery.Football,
  ) {
    // The field is written even when the value is null, as an explicit JSON null.
    writer.name("stat_team")
    TeaserAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.stat_team)
  }

  private val RESPONSE_NAMES: List<String> = listOf("stat_team")
}
