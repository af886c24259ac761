/*
 * Round-trips a LastNameHolder through a JSON object whose only key is "lastName". The value may
 * be JSON null and is passed through obj() and nullable() the same way in fromJson and toJson.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.DefaultValueData2
/**
 * Reads GetTagTeamHeaderDataByIdQuery.LastNameHolder. The JSON key is "lastName", but the property is defaultValueData2, decoded
 * by DefaultValueDataAdapter.
 */
public object LastNameAdapter3 : Adapter<GetTagTeamHeaderDataByIdQuery.LastNameHolder> {
  private val RESPONSE_NAMES: List<String> = listOf("lastName")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagTeamHeaderDataByIdQuery.LastNameHolder {
    // This is null when "lastName" is absent or holds JSON null. The holder is still returned,
    // since nothing here is required.
    var defaultValueData2: GetTagTeamHeaderDataByIdQuery.DefaultValueData2? = null
    while(true) {
      // Only index 0 is handled; the first other result stops reading.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> defaultValueData2 =
            DefaultValueDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetTagTeamHeaderDataByIdQuery.LastNameHolder(
      defaultValueData2 = defaultValueData2
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTagTeamHeaderDataByIdQuery.LastNameHolder,
  ) {
    // This key must match RESPONSE_NAMES. If one is renamed without the other, fromJson would no
    // longer find the key that toJson writes.
    writer.name("lastName")
    DefaultValueDataAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.defaultValueData2)
  }
}
