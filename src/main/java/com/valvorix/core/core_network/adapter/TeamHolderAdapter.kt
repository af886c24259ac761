/*
 * Converts the Away object of GetMatchTableTabDataQuery, which holds an optional team object read
 * and written by IdAdapter9 through obj() and nullable().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchTableTabDataQuery

object TeamHolderAdapter : Adapter<GetMatchTableTabDataQuery.Away> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchTableTabDataQuery.Away {
    var team: GetMatchTableTabDataQuery.Team1? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> team = IdAdapter9.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // There is no missingField check, so an absent team and a JSON null team both give an Away
    // with a null team.
    return GetMatchTableTabDataQuery.Away(team = team)
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMatchTableTabDataQuery.Away,
  ) {
    writer.name("team")
    // A null team is still written under its name, as JSON null.
    IdAdapter9.obj().nullable().toJson(writer, customScalarAdapters, value.team)
  }

  private val RESPONSE_NAMES: List<String> = listOf("team")
}
