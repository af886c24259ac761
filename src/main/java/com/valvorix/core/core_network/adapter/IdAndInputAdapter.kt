/*
 * Writes a query's id and input variables as two named JSON entries.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.IdAndInput
import com.valvorix.core.core_network.type.adapter.TransfersPageInputAdapter

/**
 * Serializes query variables made of an [id] and an input object.
 */
internal object IdAndInputAdapter {
  fun writeInput(
    writer: JsonWriter,
    value: IdAndInput,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("input")
    // obj() opens and closes a nested JSON object around the fields that TransfersPageInputAdapter
    // writes, so input appears as an object under its name.
    TransfersPageInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
