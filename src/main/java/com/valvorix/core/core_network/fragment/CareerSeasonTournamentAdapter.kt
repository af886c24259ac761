/*
 * Maps a season tournament JSON object with required id and name strings to
 * DefaultValueHolderFragment.SeasonTournament, and writes it back in the same field order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object CareerSeasonTournamentAdapter : Adapter<DefaultValueHolderFragment.SeasonTournament> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultValueHolderFragment.SeasonTournament {
    var _id: String? = null
    var _name: String? = null

    // Each matching key fills its local, and reading stops when selectName returns an index not
    // handled below.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required. An object with only id throws from missingField naming name, and
    // an empty object {} reports id, which is checked first.
    return DefaultValueHolderFragment.SeasonTournament(
      id = _id ?: missingField(reader, "id"),
      name = _name ?: missingField(reader, "name")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DefaultValueHolderFragment.SeasonTournament,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
