/*
 * Writes the variables of GetTeamsPerGameRankStatsQuery into a JSON object for a request; there is
 * no reading side. seasonId is written every time. limit and attributes are written only when they
 * are Optional.Present, so an Absent value leaves its key out entirely.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.GetTeamsPerGameRankStatsQuery
import com.valvorix.core.core_network.type.adapter.StatRankingTeamAttributeAdapter

public object SeasonVariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    `value`: GetTeamsPerGameRankStatsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    writer.name("seasonId")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.seasonId)
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // present() unwraps the Optional.Present before NullableIntAdapter writes it, so
      // Present(null) is sent as an explicit JSON null, unlike Absent.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }

    if (value.attributes is Optional.Present) {
      writer.name("attributes")
      // Same pattern as limit: a present null is written as null, and otherwise each list item
      // goes through StatRankingTeamAttributeAdapter.
      StatRankingTeamAttributeAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.attributes)
    }
  }
}
