/*
 * Converts GetShortTournamentListByCountryIdQuery.Football to and from JSON; its one field,
 * stat_country, holds either a nested object handled by TournamentsShortListAdapter or JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetShortTournamentListByCountryIdQuery

 object  StatCountryAdapter : Adapter<GetShortTournamentListByCountryIdQuery.Football> {
  private val RESPONSE_NAMES = listOf("stat_country")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetShortTournamentListByCountryIdQuery.Football {
    var _statCountry: GetShortTournamentListByCountryIdQuery.StatCountry? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() consumes the nested object's braces so TournamentsShortListAdapter sees only its
        // fields, and nullable() returns null for a JSON null.
        0 -> _statCountry =
            TournamentsShortListAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // The snake_case key stat_country becomes the property statCountry; it stays null when the key
    // is absent, since no missingField check is made.
    return GetShortTournamentListByCountryIdQuery.Football(
      statCountry = _statCountry
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetShortTournamentListByCountryIdQuery.Football,
  ) {
    writer.name("stat_country")
    TournamentsShortListAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.statCountry)
  }
}
