/*
 * Converts TagPersonAmpluaID to and from a bare JSON string, mapping read text through
 * fromRawValue and writing rawValue back.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.TagPersonAmpluaID

object TagPersonAmpluaIdAdapter : Adapter<TagPersonAmpluaID> {
  /**
   * Reading a JSON null throws NullPointerException at !!, so fromRawValue always gets a non-null
   * string.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonAmpluaID =
      TagPersonAmpluaID.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagPersonAmpluaID,
  ) {
    writer.value(`value`.rawValue)
  }
}
