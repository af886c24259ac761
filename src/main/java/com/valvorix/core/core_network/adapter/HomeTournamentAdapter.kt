/*
 * Maps the CurrentClub object of GetTeammatesQuery, whose only field is an optional homeTournament
 * object that SeasonsAdapter4 handles.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeammatesQuery

internal object HomeTournamentAdapter : Adapter<GetTeammatesQuery.CurrentClub> {
  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeammatesQuery.CurrentClub {
    var homeTournament: GetTeammatesQuery.HomeTournament? = null

    while (true) {
      when (reader.selectName(com.valvorix.core.core_network.adapter.HomeTournamentAdapter.RESPONSE_NAMES)) {
        // nullable() lets an explicit JSON null pass through as null, and SeasonsAdapter4 reads
        // the object body inside obj().
        0 -> homeTournament = SeasonsAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no missingField check, so if the key never appears the field stays null. An absent
    // homeTournament and a null one therefore produce the same CurrentClub.
    return GetTeammatesQuery.CurrentClub(
      homeTournament = homeTournament
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.valvorix.core.core_network.GetTeammatesQuery.CurrentClub,
  ) {
    // The key is always written, because nullable() emits a JSON null when the value is null.
    writer.name("homeTournament")
    SeasonsAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.homeTournament)
  }

  private val RESPONSE_NAMES: List<String> = listOf("homeTournament")
}
