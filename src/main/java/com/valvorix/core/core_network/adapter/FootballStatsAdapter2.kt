/*
 * Maps GetTeamsRankStatsQuery.Stat to and from a JSON object holding one required football key.
 * The value of that key is parsed and written by StatSeasonAdapter6 through obj(), which supplies
 * the nested object's braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamsRankStatsQuery

object FootballStatsAdapter2 : Adapter<GetTeamsRankStatsQuery.Stat> {
  private val RESPONSE_NAMES = listOf("football")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsRankStatsQuery.Stat {
    var football: GetTeamsRankStatsQuery.Football? = null
    loop@ while (true) {
      // A result of 0 means the key is football. Any other result, such as the end of the object,
      // exits the loop with whatever was read so far.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> football = StatSeasonAdapter6
            .obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An object without football leaves the variable null, and missingField then throws rather
    // than returning a Stat.
    return GetTeamsRankStatsQuery.Stat(
      football = football ?: missingField(reader, "football")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetTeamsRankStatsQuery.Stat) {
    writer.name("football")
    StatSeasonAdapter6
        .obj().toJson(writer, customScalarAdapters, value.football)
  }
}
