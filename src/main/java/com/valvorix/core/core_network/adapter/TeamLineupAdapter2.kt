/*
 * Converts the home side of a teammates query between JSON and a Home object with an optional team
 * and an optional lineup list. The team goes through IdAdapter4, and each lineup entry goes
 * through TeammatesLineupEntryAdapter in buffered mode. toJson writes both keys even when their
 * values are null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeammatesQuery

object TeamLineupAdapter2 : Adapter<GetTeammatesQuery.Home> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeammatesQuery.Home {
      var team: GetTeammatesQuery.HomeTeam? = null
      var lineup: List<GetTeammatesQuery.LineupEntry>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> team = IdAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
          // list().nullable() makes the whole array optional. A JSON null or a missing key leaves
          // lineup null, while an empty array gives an empty list.
          1 -> lineup = TeammatesLineupEntryAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeammatesQuery.Home(
        team = team,
        lineup = lineup
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeammatesQuery.Home) {
      writer.name("team")
      IdAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.team)

      writer.name("lineup")
      TeammatesLineupEntryAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.lineup)
    }

    private val RESPONSE_NAMES = listOf("team", "lineup")
  }
