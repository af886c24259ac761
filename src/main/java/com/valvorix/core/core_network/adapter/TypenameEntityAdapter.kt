package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery

internal object TypenameEntityAdapter : Adapter<GetTransfersWidgetTopTournamentsQuery.Stat_topLeague> {
  private val FIELD_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTransfersWidgetTopTournamentsQuery.Stat_topLeague {
    var typename: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // rewind returns the reader to the start of this object so ClubAdapter2 reads its fields from
    // the first key, not from where the __typename loop stopped.
    reader.rewind()
    val onStatTournament = ClubAdapter2.fromJson(reader, customScalarAdapters)

    // __typename is required, but a missing one only throws after ClubAdapter2 has already parsed
    // the object.
    return GetTransfersWidgetTopTournamentsQuery.Stat_topLeague(
      __typename = typename ?: missingField(reader, "__typename"),
      onStatTournament = onStatTournament
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTransfersWidgetTopTournamentsQuery.Stat_topLeague) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // ClubAdapter2's fields go into the same JSON object after __typename, matching how fromJson
    // reads both from one object.
    ClubAdapter2.toJson(writer, customScalarAdapters, value.onStatTournament)
  }
}
