/*
 * Reads and writes TeamPageVariables.LastFive, whose only field, last_five, is an optional nested
 * object handled by LastFiveAdapter4 in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TeamPageVariables

object LastFiveAdapter3 : Adapter<TeamPageVariables.LastFive> {
  private val RESPONSE_NAMES = listOf<String>("last_five")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamPageVariables.LastFive {
    var lastFiveItem: TeamPageVariables.LastFiveItem? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets a JSON null pass through as null. A missing key also leaves lastFiveItem
        // null, so no error is raised, unlike the required fields in the other adapters.
        0 -> lastFiveItem = LastFiveAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TeamPageVariables.LastFive(
        lastFive = lastFiveItem
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeamPageVariables.LastFive,
  ) {
    // The key is written even when lastFive is null, so the output holds an explicit last_five:
    // null rather than leaving the field out.
    writer.name("last_five")
    LastFiveAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.lastFive)
  }
}
