/*
 * Converts TagTeamType to and from a bare JSON string, mapping with fromRawValue on read and
 * writing rawValue on write.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.TagTeamType

object TagTeamTypeAdapter : Adapter<TagTeamType> {
  /**
   * If the token is JSON null, !! throws NullPointerException before fromRawValue runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTeamType =
      TagTeamType.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagTeamType,
  ) {
    writer.value(`value`.rawValue)
  }
}
