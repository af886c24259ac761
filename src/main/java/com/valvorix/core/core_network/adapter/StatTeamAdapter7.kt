package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.IdentifiedData

/**
 * The JSON key "stat_team" is stored in the property stat_team; reading and writing must keep that
 * mapping in step.
 */
public object StatTeamAdapter7 : Adapter<IdentifiedData.Football> {
  private val RESPONSE_NAMES = listOf("stat_team")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IdentifiedData.Football {
    var stat_team: IdentifiedData.Stat_team? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() accepts a JSON null, and an absent key also leaves stat_team null, so no
        // missingField check follows.
        0 -> stat_team = HomeTournamentFixturesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return IdentifiedData.Football(
      stat_team = stat_team
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IdentifiedData.Football,
  ) {
    writer.name("stat_team")
    HomeTournamentFixturesAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.stat_team)
  }
}
