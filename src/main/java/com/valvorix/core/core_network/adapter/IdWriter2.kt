/*
 * Writes the id variable of GetTeamIconQuery as a name and string value into a JSON object the
 * caller has already begun, and writes nothing else.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamIconQuery

/**
 * Writes the variables of [GetTeamIconQuery].
 */
internal object IdWriter2 {
  fun writeId(
    writer: JsonWriter,
    value: GetTeamIconQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
