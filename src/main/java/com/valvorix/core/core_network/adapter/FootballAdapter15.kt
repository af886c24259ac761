/*
 * Maps the stat object of the team transfer windows query, whose one required field, football, is
 * parsed and written by StatTeamDataAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamTransferWindowsQuery

public object FootballAdapter15 : Adapter<GetTeamTransferWindowsQuery.Stat> {
  public val RESPONSE_NAMES: List<String> = listOf("football")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTransferWindowsQuery.Stat {
    var _football: GetTeamTransferWindowsQuery.Football? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() handles the nested object's braces, so StatTeamDataAdapter sees only the fields
        // inside football.
        0 -> _football = StatTeamDataAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // When the football key is absent, missingField throws; there is no null fallback.
    return GetTeamTransferWindowsQuery.Stat(
      football = _football ?: missingField(reader, "football")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamTransferWindowsQuery.Stat,
  ) {
    writer.name("football")
    // The same obj() wrapper writes the braces, so the output mirrors what fromJson reads.
    StatTeamDataAdapter.obj().toJson(writer, customScalarAdapters, value.football)
  }
}
