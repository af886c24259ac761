/*
 * Writes the variables of GetPlayerPositionsQuery as JSON, emitting a single required string field
 * under the key "id", with no Optional check before it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerPositionsQuery

public object IdInputAdapter4 {
  public fun toJson(
    writer: JsonWriter,
    `value`: GetPlayerPositionsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
