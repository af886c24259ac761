/*
 * Converts a picture object holding a single required string, main, between JSON and
 * GetTagTournamentHeaderDataByIdQuery.PictureValue.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

public object CountryPictureAdapter : Adapter<GetTagTournamentHeaderDataByIdQuery.PictureValue> {
  public val RESPONSE_NAMES: List<String> = listOf("main")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.PictureValue {
    var _main: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _main = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If main never appeared, missingField throws instead of returning, and a JSON null fails too,
    // because StringAdapter is the non-nullable string adapter.
    return GetTagTournamentHeaderDataByIdQuery.PictureValue(
      main = _main ?: missingField(reader, "main")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTagTournamentHeaderDataByIdQuery.PictureValue,
  ) {
    // The key is written unconditionally because main is never null in the value.
    writer.name("main")
    StringAdapter.toJson(writer, customScalarAdapters, value.main)
  }
}
