/*
 * Reads and writes GetTeammatesQuery.Away, a JSON object with two optional keys: team and lineup.
 * team goes through IdValueAdapter as a nested object. lineup is a nullable list whose elements
 * are objects read by TournamentFragmentAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeammatesQuery

object TeamLineupAdapter : Adapter<GetTeammatesQuery.Away> {
  private val RESPONSE_NAMES = listOf("team", "lineup")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeammatesQuery.Away {
    var team: GetTeammatesQuery.AwayTeam? = null
    var lineup: List<GetTeammatesQuery.Lineup>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null team gives null. A JSON object is read by IdValueAdapter through obj().
        0 -> team = IdValueAdapter.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        // obj(true) buffers each list element before TournamentFragmentAdapter reads it. list()
        // reads the JSON array element by element, and nullable() lets the whole array be null:
        // null gives null, and [] gives an empty list.
        1 -> lineup = TournamentFragmentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Neither field is checked with missingField, so {} builds an Away with team and lineup both
    // null.
    return GetTeammatesQuery.Away(
      team = team,
      lineup = lineup
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetTeammatesQuery.Away) {
    writer.name("team")
    IdValueAdapter.obj()
        .nullable().toJson(writer, customScalarAdapters, value.team)
    writer.name("lineup")
    // The same adapter chain is used for writing, so a null lineup is written as "lineup": null,
    // not left out.
    TournamentFragmentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.lineup)
  }
}
