/*
 * Writes a DateTimeInput as two required string members, date then timezone, into an object the
 * caller has already opened; both go through StringAdapter, so neither may be null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.DateTimeInput

public object DateTimeInputAdapter {
  public fun writeInput(
    writer: JsonWriter,
    value: DateTimeInput,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    writer.name("date")
    StringAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.name("timezone")
    StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
  }
}
