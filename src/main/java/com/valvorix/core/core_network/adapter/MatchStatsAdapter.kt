/*
 * Converts the Football object of GetMatchSquadTabDataQuery, which holds two optional nested
 * objects, stat_match_lite and stat_match. Each goes through its own adapter wrapped in obj(true),
 * which buffers the inner object, and nullable(), which lets a JSON null through. Neither field is
 * required, so a missing name just leaves null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchSquadTabDataQuery

object MatchStatsAdapter : com.apollographql.apollo.api.Adapter<GetMatchSquadTabDataQuery.Football> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
  ): GetMatchSquadTabDataQuery.Football {
    var statMatchLite: GetMatchSquadTabDataQuery.Stat_match_lite? = null
    var statMatch: GetMatchSquadTabDataQuery.Stat_match? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The buffering from obj(true) gives TypenameFragmentAdapter23 a reader it can rewind over
        // the inner object.
        0 -> statMatchLite =
            TypenameFragmentAdapter23.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> statMatch = MatchAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // No missingField calls here: either field can come back null, whether absent or JSON null.
    return GetMatchSquadTabDataQuery.Football(stat_match_lite = statMatchLite, stat_match = statMatch)
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: GetMatchSquadTabDataQuery.Football,
  ) {
    // Both names are always written, so a null field comes out as an explicit JSON null rather
    // than being left out.
    writer.name("stat_match_lite")
    TypenameFragmentAdapter23.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.stat_match_lite)
    writer.name("stat_match")
    MatchAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_match)
  }

  private val RESPONSE_NAMES: List<String> = listOf("stat_match_lite", "stat_match")
}
