/*
 * Turns a HistoryMessagesInput into the fields of a GraphQL input object. toJson hands off to
 * writeValue, which always writes chatID and then writes pagination only when a value was
 * supplied. Reading is refused because the type is only ever sent, never parsed from a response.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.type.HistoryMessagesInput

object ChatInputAdapter : Adapter<HistoryMessagesInput> {
  /**
   * Always throws, so this adapter must never be registered for response data.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HistoryMessagesInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HistoryMessagesInput,
  ) = writeValue(writer, customScalarAdapters, `value`)

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HistoryMessagesInput,
  ) {
    writer.name("chatID")
    StringAdapter.toJson(writer, customScalarAdapters, value.chatID)
    // An Optional.Absent pagination leaves the key out entirely, whereas Present(null) still
    // writes "pagination": null through the nullable wrapper.
    if (value.pagination is Optional.Present) {
      writer.name("pagination")
      // obj() adds the begin and end object around PaginationModeInputAdapter's fields, and
      // present() unwraps the Optional before writing.
      PaginationModeInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.pagination)
    }
  }
}
