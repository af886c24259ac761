/*
 * Writes the single id variable of GetTagTeamHeaderDataByIdQuery as one named JSON entry.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery

/**
 * Serializes query variables that only have a single [id] field.
 */
internal object IdOnlyInputAdapter2 {
  fun writeId(
    writer: JsonWriter,
    value: GetTagTeamHeaderDataByIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // No object start or end is written here, so the enclosing JSON object must already be open.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
