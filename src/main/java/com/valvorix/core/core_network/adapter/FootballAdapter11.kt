/*
 * Reads and writes GetPlayerSeasonsForStatQuery.Stat, whose single required field "football" is
 * parsed by StatPlayerWrapperAdapter inside an object wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery

// fromJson() / toJson() for [GetPlayerSeasonsForStatQuery.Stat]
object FootballAdapter11 : Adapter<GetPlayerSeasonsForStatQuery.Stat> {
  private val RESPONSE_NAMES = listOf("football")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerSeasonsForStatQuery.Stat {
    var football: GetPlayerSeasonsForStatQuery.Football? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested object around StatPlayerWrapperAdapter, so that
        // adapter handles only the names inside "football".
        0 -> football = StatPlayerWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the JSON had no "football", missingField throws instead of returning a Stat. Unlike the
    // nested fields in other adapters here, this one has no nullable() wrapper.
    return GetPlayerSeasonsForStatQuery.Stat(
      football = football ?: missingField(reader, "football")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPlayerSeasonsForStatQuery.Stat) {
    writer.name("football")
    StatPlayerWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.football)
  }
}
