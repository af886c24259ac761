/*
 * Maps the away side of MatchTeamsNextMatchFragment to and from JSON. Its only field is an
 * optional team object parsed by NextMatchAwayTeamAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TeamFragmentAdapter4 : Adapter<MatchTeamsNextMatchFragment.Away> {

  private val RESPONSE_NAMES: List<String> = listOf("team")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamsNextMatchFragment.Away {
    // Left null when the team key is missing or holds JSON null.
    var team: MatchTeamsNextMatchFragment.Team1? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Passing true makes obj buffer the team object, so the reader NextMatchAwayTeamAdapter gets can be
        // rewound.
        0 -> team = NextMatchAwayTeamAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MatchTeamsNextMatchFragment.Away(
        team = team
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamsNextMatchFragment.Away) {
    writer.name("team")
    // Writing uses the same obj(true).nullable() chain as reading, so a null team is written as
    // JSON null and a present one as a nested object.
    NextMatchAwayTeamAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
  }
}
