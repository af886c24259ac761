/*
 * Reads and writes GetTagPersonHeaderDataByIdQuery.Citizenship as an object with a required string
 * "name" and a required "picture" object decoded by MainAdapter4. fromJson fills both slots by
 * index from RESPONSE_NAMES, in whatever order the keys arrive, and then checks both. toJson
 * writes name before picture.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery

public object PersonCitizenshipAdapter : Adapter<GetTagPersonHeaderDataByIdQuery.Citizenship> {
  public val RESPONSE_NAMES: List<String> = listOf("name", "picture")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagPersonHeaderDataByIdQuery.Citizenship {
    var _name: String? = null
    var _picture: GetTagPersonHeaderDataByIdQuery.Picture? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        // picture has no nullable() wrapper, so a JSON null for it is rejected rather than stored.
        1 -> _picture = MainAdapter4.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both keys are required. They are checked name first, then picture, and the first one missing
    // makes missingField throw.
    return GetTagPersonHeaderDataByIdQuery.Citizenship(
      name = _name ?: missingField(reader, "name"),
      picture = _picture ?: missingField(reader, "picture")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTagPersonHeaderDataByIdQuery.Citizenship,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("picture")
    MainAdapter4.obj().toJson(writer, customScalarAdapters, value.picture)
  }
}
