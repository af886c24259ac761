/*
 * Converts GetTournamentSeasonsQuery.Season to and from a JSON object of three required strings:
 * id, shortName and endDate. fromJson loops with selectName, assigning each string to its local
 * until an index outside 0 to 2 ends the loop. It then builds the Season, raising an error through
 * missingField for any key that never appeared. toJson writes the three keys in RESPONSE_NAMES
 * order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTournamentSeasonsQuery

internal object TournamentAdapter3 : Adapter<GetTournamentSeasonsQuery.Season> {
  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentSeasonsQuery.Season {
    var id: String? = null
    var shortName: String? = null
    var endDate: String? = null

    while (true) {
      when (reader.selectName(com.valvorix.core.core_network.adapter.TournamentAdapter3.RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
        // endDate stays the raw string from the response; no date handling happens here.
        2 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // For example, an object holding only id and shortName fails on the endDate check, even though
    // the other two fields are set.
    return GetTournamentSeasonsQuery.Season(
      id = id ?: missingField(reader, "id"),
      shortName = shortName ?: missingField(reader, "shortName"),
      endDate = endDate ?: missingField(reader, "endDate")
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.valvorix.core.core_network.GetTournamentSeasonsQuery.Season,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("shortName")
    StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
    writer.name("endDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
  }

  /**
   * In the when above, id is index 0, shortName 1 and endDate 2.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "shortName", "endDate")
}
