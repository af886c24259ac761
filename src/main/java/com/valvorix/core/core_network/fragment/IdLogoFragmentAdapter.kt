/*
 * Maps a team's id and optional logo between JSON and MatchTeamLiteDataFragment.IdLogoData, with
 * id required and logo nullable. Reading and writing use the same two names. The nested logo goes
 * to UrlFragmentAdapter3, wrapped by obj() and nullable(), so the object braces and JSON null are
 * handled around it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object IdLogoFragmentAdapter : Adapter<MatchTeamLiteDataFragment.IdLogoData> {

  private val RESPONSE_NAMES: List<String> = listOf("id", "logo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamLiteDataFragment.IdLogoData {
    var id: kotlin.String? = null
    var logo: MatchTeamLiteDataFragment.LogoData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() opens and closes the nested object around UrlFragmentAdapter3, and nullable()
        // turns a JSON null into logo = null before it reaches the inner adapter.
        1 -> logo = UrlFragmentAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing logo key and an explicit null both leave logo null; only a missing id fails
    // through missingField.
    return MatchTeamLiteDataFragment.IdLogoData(
        id = id ?: missingField(reader, "id"),
        logo = logo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamLiteDataFragment.IdLogoData) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("logo")
    // A null logo is written as JSON null rather than left out, so the logo key is always present
    // in the output.
    UrlFragmentAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
  }
}
