/*
 * Maps GetMatchesBySeasonsIdPagedQuery.Stat to and from a JSON object with one required key,
 * "football". The object under that key is read and written by SeasonStatsAdapter through obj(),
 * without nullable().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Football
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery.Stat

public object FootballAdapter18 : Adapter<Stat> {
  private val RESPONSE_NAMES: List<String> = listOf("football")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Stat {
    // If the key never appears, this stays null and the Stat constructor call below throws through
    // missingField, so a built Stat always carries a football.
    var football: Football? = null
    while(true) {
      // Any selectName result other than 0 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> football = SeasonStatsAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return Stat(
      football = football ?: missingField(reader, "football")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Stat,
  ) {
    // No null branch is needed here because football is required when reading.
    writer.name("football")
    SeasonStatsAdapter.obj().toJson(writer, customScalarAdapters, value.football)
  }
}
