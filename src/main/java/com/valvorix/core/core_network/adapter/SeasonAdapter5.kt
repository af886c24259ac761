/*
 * Reads and writes GetTeamRosterYearsQuery.RosterYear as a flat JSON object of four required
 * strings: id, year, shortName and endDate. fromJson stores each matched value in a nullable local
 * and ends the loop on any index outside 0 to 3. It then rejects the object through missingField
 * if any key never appeared. toJson writes the same four keys in the same order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamRosterYearsQuery

internal object SeasonAdapter5 : Adapter<GetTeamRosterYearsQuery.RosterYear> {
  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamRosterYearsQuery.RosterYear {
    var id: String? = null
    var year: String? = null
    var shortName: String? = null
    var endDate: String? = null

    while (true) {
      when (reader.selectName(com.valvorix.core.core_network.adapter.SeasonAdapter5.RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // year and endDate are kept as strings exactly as received; this adapter does no number or
        // date parsing.
        1 -> year = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A duplicate key overwrites the earlier value, because each branch simply reassigns its
    // local.
    return GetTeamRosterYearsQuery.RosterYear(
      id = id ?: missingField(reader, "id"),
      year = year ?: missingField(reader, "year"),
      shortName = shortName ?: missingField(reader, "shortName"),
      endDate = endDate ?: missingField(reader, "endDate")
    )
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.valvorix.core.core_network.GetTeamRosterYearsQuery.RosterYear,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("year")
    StringAdapter.toJson(writer, customScalarAdapters, value.year)
    writer.name("shortName")
    StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
    writer.name("endDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
  }

  /**
   * The index order here must match the when branches: id is 0, year 1, shortName 2 and endDate 3.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "year", "shortName", "endDate")
}
