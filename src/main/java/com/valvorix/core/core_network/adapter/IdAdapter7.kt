/*
 * Reads and writes the IdData object of the team per-game rank stats query, which carries a single
 * required string id. Parsing fails when id is absent.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamsPerGameRankStatsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
object IdAdapter7 : Adapter<GetTeamsPerGameRankStatsQuery.IdData>{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsPerGameRankStatsQuery.IdData {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null string adapter, so a JSON null here fails instead of
          // yielding null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, which makes id non-null for the constructor below.
      if (id == null) {
        missingField(reader, "id")
      }
      return GetTeamsPerGameRankStatsQuery.IdData(
        id = id
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetTeamsPerGameRankStatsQuery.IdData) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
    
    private val RESPONSE_NAMES: List<String> = listOf("id")
  }
