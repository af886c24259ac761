/*
 * Reads and writes GetPlayerStatisticsQuery.Matches, whose only field, matches, is a JSON array of
 * match statistics objects parsed by MatchStatsDataAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerStatisticsQuery

 object  MatchesAdapter : Adapter<GetPlayerStatisticsQuery.Matches> {
  private val RESPONSE_NAMES = listOf("matches")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPlayerStatisticsQuery.Matches {
    // Both the list and each of its elements may be null, matching the two nullable() calls in the
    // adapter chain.
    var _matches: List<GetPlayerStatisticsQuery.MatchStatsData?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The wrappers apply inside out: obj() reads each element as an object, nullable() admits
        // null elements, list() reads the array, and the outer nullable() admits a null array; an
        // absent key also leaves matches null.
        0 -> _matches = MatchStatsDataAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetPlayerStatisticsQuery.Matches(
    matches = _matches
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetPlayerStatisticsQuery.Matches,
  ) {
    writer.name("matches")
    MatchStatsDataAdapter.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.matches)
  }
}
