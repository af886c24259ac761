/*
 * Writes the variables of TemporaryBanUserMutation as JSON: id as a string, and until through
 * AnyAdapter, which writes the value according to its runtime type rather than a fixed scalar.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.TemporaryBanUserMutation

public object IdUntilInputAdapter {
  public fun toJson(
    writer: JsonWriter,
    `value`: TemporaryBanUserMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Both keys are always written, id first and then until.
    writer.name("until")
    AnyAdapter.toJson(writer, customScalarAdapters, value.until)
  }
}
