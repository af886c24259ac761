/*
 * Converts the Tournament wrapper of GetTagTournamentHeaderDataByIdQuery, whose single required
 * tournamentData object ItemDetailsAdapter reads and writes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

internal object TournamentDataAdapter2 : Adapter<GetTagTournamentHeaderDataByIdQuery.Tournament> {
  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.Tournament {
    var tournamentData: GetTagTournamentHeaderDataByIdQuery.Header? = null

    while (true) {
      when (reader.selectName(com.valvorix.core.core_network.adapter.TournamentDataAdapter2.RESPONSE_NAMES)) {
        // The value is typed as a Header even though the key is tournamentData. obj() opens the
        // nested object and ItemDetailsAdapter reads its fields.
        0 -> tournamentData = ItemDetailsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent tournamentData key makes missingField raise an error, so no Tournament is built
    // without a header.
    return GetTagTournamentHeaderDataByIdQuery.Tournament(
      tournamentData = tournamentData ?: missingField(reader, "tournamentData")
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery.Tournament,
  ) {
    writer.name("tournamentData")
    // The value is not wrapped in nullable(), so value.tournamentData is always written as an
    // object.
    ItemDetailsAdapter.obj().toJson(writer, customScalarAdapters, value.tournamentData)
  }

  private val RESPONSE_NAMES: List<String> = listOf("tournamentData")
}
