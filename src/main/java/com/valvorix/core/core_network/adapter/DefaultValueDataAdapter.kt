/*
 * Converts the DefaultValueData2 object of GetTagTeamHeaderDataByIdQuery to and from JSON, with
 * one optional string field, defaultValue. fromJson picks the field out of the current object, and
 * toJson writes it back under the same name. The object's braces are not written here.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery
import com.apollographql.apollo.api.json.JsonReader
object DefaultValueDataAdapter : com.apollographql.apollo.api.Adapter<GetTagTeamHeaderDataByIdQuery.DefaultValueData2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GetTagTeamHeaderDataByIdQuery.DefaultValueData2 {
    // Stays null if the name never appears or holds JSON null. No missingField check follows, so
    // an absent field is not an error.
    var defaultValue: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> defaultValue = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetTagTeamHeaderDataByIdQuery.DefaultValueData2(defaultValue = defaultValue)
  }

  override fun toJson(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    `value`: GetTagTeamHeaderDataByIdQuery.DefaultValueData2,
  ) {
    // The name is always written, so a null defaultValue comes out as an explicit JSON null.
    writer.name("defaultValue")
    com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }

  private val RESPONSE_NAMES: List<String> = listOf("defaultValue")
}
