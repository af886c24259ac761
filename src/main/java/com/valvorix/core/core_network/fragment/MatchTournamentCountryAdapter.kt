/*
 * Converts MatchTournamentFragment.Country, which holds only a picture, between JSON and Kotlin.
 * fromJson reads picture as a nested object through MatchTournamentPictureAdapter and fails
 * through missingField if it is absent. toJson writes it back the same way.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object MatchTournamentCountryAdapter : Adapter<MatchTournamentFragment.Country> {
  public val RESPONSE_NAMES: List<String> = listOf("picture")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTournamentFragment.Country {
    var _picture: MatchTournamentFragment.Picture? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested picture object around MatchTournamentPictureAdapter;
        // without nullable(), a JSON null picture is not accepted.
        0 -> _picture = MatchTournamentPictureAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MatchTournamentFragment.Country(
      picture = _picture ?: missingField(reader, "picture")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchTournamentFragment.Country,
  ) {
    writer.name("picture")
    MatchTournamentPictureAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
  }
}
