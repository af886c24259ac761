/*
 * Maps the single-field object GetTagTeamHeaderDataByIdQuery.IdData to and from JSON, where id is
 * a non-null string.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

 object  IdAdapter11 : Adapter<GetTagTeamHeaderDataByIdQuery.IdData> {
  private val RESPONSE_NAMES = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagTeamHeaderDataByIdQuery.IdData {
    var _id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter expects a string value here; the loop ends once selectName returns an
        // index not in RESPONSE_NAMES.
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If no id key was read, missingField throws rather than building an IdData, so a returned
    // value always has an id.
    return GetTagTeamHeaderDataByIdQuery.IdData(
      id = _id ?: missingField(reader, "id")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTagTeamHeaderDataByIdQuery.IdData,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
