/*
 * Writes the variables of the team squad statistics query: id on every call, and
 * tournamentWithSeason, year and teamId only when each is set.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery

object SeasonInputAdapter3 {
  fun writeInput(
    writer: JsonWriter,
    value: GetTeamSquadStatisticsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("id")
    // id is not optional and uses the non-null StringAdapter, so it is written on every call.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Optional inputs are written only when a value is present
    if (value.tournamentWithSeason is Optional.Present) {
      writer.name("tournamentWithSeason")
      // present() unwraps the Present value before passing it to the nullable adapter; the cast
      // holds because of the check above.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tournamentWithSeason as Optional.Present<kotlin.String?>)
    }
    if (value.year is Optional.Present) {
      writer.name("year")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.year as Optional.Present<kotlin.Int?>)
    }
    if (value.teamId is Optional.Present) {
      writer.name("teamId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.teamId as Optional.Present<kotlin.String?>)
    }
  }
}
