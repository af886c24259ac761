/*
 * Converts SportID to and from a bare JSON string, mapping read text with safeValueOf and writing
 * the string from getRawValue().
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.SportID

object SportIdAdapter : Adapter<SportID> {
  /**
   * A null token throws NullPointerException at !!, ahead of safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportID =
      SportID.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SportID,
  ) {
    writer.value(`value`.getRawValue())
  }
}
