/*
 * Serializes ComplaintContentStatus as a JSON string: reading takes the next string token and maps
 * it with fromRawValue, and writing emits the value's rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.ComplaintContentStatus

object ComplaintContentStatusAdapter : Adapter<ComplaintContentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ComplaintContentStatus {
    // The reader must be positioned on a string token; a null token makes the !! throw.
    val rawValue = reader.nextString()!!
    return ComplaintContentStatus.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ComplaintContentStatus
  ) {
    writer.value(value.rawValue)
  }
}
