/*
 * Parses and writes the top-level Data of GetTeamSquadStatisticsQuery, whose single required
 * "stat" object is handled by FootballAdapter13 through obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery

public object SquadStatisticsDataAdapter : Adapter<GetTeamSquadStatisticsQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("stat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamSquadStatisticsQuery.Data {
    var _stat: GetTeamSquadStatisticsQuery.FootballData? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // There is no nullable() wrapper, so a JSON null for stat is not accepted as a value.
        0 -> _stat = FootballAdapter13.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If "stat" never appeared, missingField throws, so Data is never built with a null stat.
    return GetTeamSquadStatisticsQuery.Data(
      stat = _stat ?: missingField(reader, "stat")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamSquadStatisticsQuery.Data,
  ) {
    // Writes only the one key that fromJson reads.
    writer.name("stat")
    FootballAdapter13.obj().toJson(writer, customScalarAdapters, value.stat)
  }
}
