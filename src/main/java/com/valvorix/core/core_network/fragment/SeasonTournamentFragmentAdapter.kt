/*
 * Converts a season's tournament fragment: required id and endDate strings plus a required nested
 * tournament object handled by SeasonTournamentTournamentAdapter. That adapter reads an optional
 * tag through SeasonTournamentTagAdapter, so this adapter is the top of a chain of nested object
 * adapters.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object SeasonTournamentFragmentAdapter : Adapter<SeasonTournamentFragment> {
  /**
   * Indices 0, 1 and 2 select id, endDate and tournament in the when below.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "endDate", "tournament")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonTournamentFragment {
    var _id: String? = null
    var _endDate: String? = null
    var _tournament: SeasonTournamentFragment.Tournament? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        // endDate is read as a plain String and no date parsing happens here, so whatever text the
        // response holds is kept unchanged.
        1 -> _endDate = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() is used without buffering here; SeasonTournamentTournamentAdapter does not call
        // rewind, so the tournament object can be read straight from the stream.
        2 -> _tournament = SeasonTournamentTournamentAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three are required, and tournament is not wrapped in nullable(), unlike the tag one
    // level down in SeasonTournamentTournamentAdapter.
    return SeasonTournamentFragment(
      id = _id ?: missingField(reader, "id"),
      endDate = _endDate ?: missingField(reader, "endDate"),
      tournament = _tournament ?: missingField(reader, "tournament")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SeasonTournamentFragment,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("endDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
    writer.name("tournament")
    SeasonTournamentTournamentAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
  }
}
