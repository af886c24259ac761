/*
 * Maps GetPlayersRankStatsQuery.Data to and from a JSON object with one required key, "stat". The
 * object under that key is handled by FootballDataAdapter5 through obj() on both paths.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayersRankStatsQuery.Data
import com.valvorix.core.core_network.GetPlayersRankStatsQuery.Stat

public object StatAdapter9 : Adapter<Data> {
  private val RESPONSE_NAMES: List<String> = listOf("stat")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Data {
    // If "stat" is missing, this stays null and the Data constructor call throws through
    // missingField.
    var stat: Stat? = null
    while(true) {
      // Reading stops at the first selectName result other than 0.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> stat = FootballDataAdapter5.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data(
      stat = stat ?: missingField(reader, "stat")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    // No null branch is needed on write because stat is required on read.
    writer.name("stat")
    FootballDataAdapter5.obj().toJson(writer, customScalarAdapters, value.stat)
  }
}
