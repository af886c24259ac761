/*
 * Converts a StatResponse of the team type query, whose one required field, stat, is parsed and
 * written by FootballAdapter22.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamTypeQuery

object StatAdapter11 : Adapter<GetTeamTypeQuery.StatResponse>{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTypeQuery.StatResponse {
      var stat: GetTeamTypeQuery.FootballData? = null
      while (true) {
        // Index 0 is "stat", the only listed name; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets FootballAdapter22 read the nested object between its begin and end markers.
          0 -> stat = FootballAdapter22.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response without "stat" fails here and the constructor below
      // only receives a non-null stat.
      if (stat == null) {
        missingField(reader, "stat")
      }
      return GetTeamTypeQuery.StatResponse(
        stat = stat
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetTeamTypeQuery.StatResponse) {
      writer.name("stat")
      FootballAdapter22.obj().toJson(writer, customScalarAdapters, value.stat)
    }
    
    private val RESPONSE_NAMES: List<String> = listOf("stat")
  }
