/*
 * Converts GetTeamSquadStatisticsQuery.RosterValue to and from an object with one required
 * "roster" array. Each element is read and written by PlayerInfoAdapter, wrapped in obj() and then
 * list().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery

public object RosterAdapter : Adapter<GetTeamSquadStatisticsQuery.RosterValue> {
  public val RESPONSE_NAMES: List<String> = listOf("roster")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamSquadStatisticsQuery.RosterValue {
    var _roster: List<GetTeamSquadStatisticsQuery.PlayerInfo>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() reads the JSON array element by element. An empty array gives an empty list,
        // which counts as present, but a JSON null is not accepted because there is no nullable().
        0 -> _roster = PlayerInfoAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetTeamSquadStatisticsQuery.RosterValue(
      roster = _roster ?: missingField(reader, "roster")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamSquadStatisticsQuery.RosterValue,
  ) {
    writer.name("roster")
    PlayerInfoAdapter.obj().list().toJson(writer, customScalarAdapters, value.roster)
  }
}
