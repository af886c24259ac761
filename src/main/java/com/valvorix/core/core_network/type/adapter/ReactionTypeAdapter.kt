/*
 * Converts ReactionType to and from a bare JSON string, mapping read text through safeValueOf and
 * writing the value's rawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.ReactionType

object ReactionTypeAdapter : Adapter<ReactionType> {
  /**
   * A null token stops at !! with NullPointerException before safeValueOf is reached.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionType =
      ReactionType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReactionType,
  ) {
    writer.value(`value`.rawValue)
  }
}
