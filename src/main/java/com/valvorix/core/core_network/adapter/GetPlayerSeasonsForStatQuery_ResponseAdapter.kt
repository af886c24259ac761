/*
 * Converts the top-level response object of GetPlayerSeasonsForStatQuery to and from its Data
 * class. The single required "stat" object is passed to FootballAdapter11, wrapped by obj() so the
 * nested braces are opened and closed around it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery

public object GetPlayerSeasonsForStatQuery_ResponseAdapter : Adapter<GetPlayerSeasonsForStatQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("stat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerSeasonsForStatQuery.Data {
    var _stat: GetPlayerSeasonsForStatQuery.Stat? = null

    while (true) {
      // selectName gives the position of the key in RESPONSE_NAMES, so 0 means "stat". Any other
      // result ends the loop, and a repeated "stat" overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _stat = FootballAdapter11.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If "stat" never appeared, missingField throws instead of building Data.
    return GetPlayerSeasonsForStatQuery.Data(
      stat = _stat ?: missingField(reader, "stat")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPlayerSeasonsForStatQuery.Data,
  ) {
    writer.name("stat")
    FootballAdapter11.obj().toJson(writer, customScalarAdapters, value.stat)
  }
}
