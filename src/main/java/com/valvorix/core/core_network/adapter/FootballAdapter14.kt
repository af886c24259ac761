/*
 * Converts GetMatchSquadTabDataQuery.Stat to and from JSON. Stat holds one required field,
 * football, and MatchStatsAdapter reads and writes the nested object for it. The outer braces are
 * not opened or closed here, so a caller wrapping this adapter with obj() must handle them.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchSquadTabDataQuery

object FootballAdapter14 : Adapter<GetMatchSquadTabDataQuery.Stat> {
  private val RESPONSE_NAMES = listOf<String>("football")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchSquadTabDataQuery.Stat {
    var football: GetMatchSquadTabDataQuery.Football? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A repeated football key overwrites the earlier value. The loop ends once selectName
        // reports no further name from RESPONSE_NAMES.
        0 -> football = MatchStatsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the football key never appeared, missingField raises an error naming it instead of
    // building a Stat.
    return GetMatchSquadTabDataQuery.Stat(
        football = football ?: missingField(reader, "football")
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetMatchSquadTabDataQuery.Stat,
  ) {
    writer.name("football")
    MatchStatsAdapter.obj().toJson(writer, customScalarAdapters, value.football)
  }
}
