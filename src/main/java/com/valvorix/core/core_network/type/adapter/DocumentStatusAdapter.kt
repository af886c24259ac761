/*
 * Maps DocumentStatus between its enum form and a JSON string token, via fromRawValue on read and
 * rawValue on write.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.DocumentStatus

object DocumentStatusAdapter : Adapter<DocumentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentStatus {
    val rawValue = reader.nextString()!!
    return DocumentStatus.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DocumentStatus
  ) {
    // Writes rawValue rather than the Kotlin constant name, so the wire form follows whatever
    // rawValue holds.
    writer.value(value.rawValue)
  }
}
