/*
 * Converts GetTransfersWidgetTopTournamentsQuery.Stat to and from a JSON object with one required
 * football key. The nested object is handled by TopLeaguesAdapter, wrapped with obj() so that
 * adapter only sees the inner fields.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery

object FootballInfoAdapter2 : Adapter<GetTransfersWidgetTopTournamentsQuery.Stat> {
  private val RESPONSE_NAMES = listOf("football")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTransfersWidgetTopTournamentsQuery.Stat {
    var football: GetTransfersWidgetTopTournamentsQuery.Football? = null
    loop@ while (true) {
      // Index 0 is football, the only entry in RESPONSE_NAMES, and any other result from
      // selectName stops reading this object.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> football = TopLeaguesAdapter
            .obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If football never appeared, it is still null here and missingField throws, so no Stat is
    // built from a partial response.
    return GetTransfersWidgetTopTournamentsQuery.Stat(
      football = football ?: missingField(reader, "football")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetTransfersWidgetTopTournamentsQuery.Stat) {
    // toJson writes the key and the nested object but no braces of its own, matching how obj() is
    // used on the inner adapter.
    writer.name("football")
    TopLeaguesAdapter
        .obj().toJson(writer, customScalarAdapters, value.football)
  }
}
