package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTableByTournamentIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTableByTournamentIdQuery.TableStatFootball

/**
 * Reads TableStatFootball, whose stat_season may be null and may hold null entries.
 */
public object StatSeasonAdapter4 : Adapter<TableStatFootball> {
  private val RESPONSE_NAMES: List<String> = listOf("stat_season")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TableStatFootball {
    var statSeason: List<GetTableByTournamentIdQuery.TableStatSeason?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The layers mean the field may be null and each element may be null, e.g. [{...}, null]
        // becomes a season and a null. obj(true) asks for a buffered reader for each element.
        0 -> statSeason =
            BracketsAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent "stat_season" key gives null, not an empty list.
    return TableStatFootball(
      statSeason = statSeason
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TableStatFootball,
  ) {
    writer.name("stat_season")
    BracketsAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.statSeason)
  }
}
