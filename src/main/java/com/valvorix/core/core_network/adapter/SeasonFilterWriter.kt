/*
 * Serializes the variables of GetPlayersPerGameRankStatsQuery into a JSON writer whose object is
 * already open. "seasonId" is always written, and each optional variable is written only when its
 * Optional is Present, so Absent values are left out of the payload entirely.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery
import com.valvorix.core.core_network.type.adapter.PositionAdapter
import com.valvorix.core.core_network.type.adapter.StatRankingAttributeAdapter

internal object SeasonFilterWriter  {

  fun   		writeSeasonFilter(writer: JsonWriter, value: GetPlayersPerGameRankStatsQuery,
                                customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
                                ) {
                writer.name("seasonId")
        // seasonId is a required list of non-null strings, so it is written without any presence
        // check.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.seasonId)
            // An Absent limit writes neither name nor value, while Present(null) writes "limit":
            // null through NullableIntAdapter.
            if (value.limit is com.apollographql.apollo.api.Optional.Present) {
        writer.name("limit")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
            }
            if (value.attributes is com.apollographql.apollo.api.Optional.Present) {
        writer.name("attributes")
        // present() unwraps Optional.Present, nullable() permits a null list, and list() writes
        // each element through StatRankingAttributeAdapter; amplua and teams below follow the same
        // pattern.
        StatRankingAttributeAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.attributes)
            }
            if (value.amplua is com.apollographql.apollo.api.Optional.Present) {
        writer.name("amplua")
        PositionAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.amplua)
            }
            if (value.teams is com.apollographql.apollo.api.Optional.Present) {
        writer.name("teams")
        StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.teams)
      }
  }
}
