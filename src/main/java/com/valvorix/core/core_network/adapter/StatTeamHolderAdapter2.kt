/*
 * Converts the FootballItem of GetTeamTypeQuery to and from JSON; its single optional stat_team
 * object is handled by StatTypeAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamTypeQuery

public object StatTeamHolderAdapter2 : Adapter<GetTeamTypeQuery.FootballItem> {
  private val RESPONSE_NAMES = listOf("stat_team")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTeamTypeQuery.FootballItem {
    // The local is named stat but fills the statTeam property, while the JSON key stays stat_team
    // for both reading and writing.
    var stat: GetTeamTypeQuery.StatTeam? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> stat = StatTypeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no missingField check here, so an absent key and a JSON null both leave statTeam
    // null.
    return GetTeamTypeQuery.FootballItem(
      statTeam = stat
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamTypeQuery.FootballItem,
  ) {
    writer.name("stat_team")
    // A null statTeam is written as an explicit null under stat_team instead of dropping the key.
    StatTypeAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.statTeam)
  }
}
