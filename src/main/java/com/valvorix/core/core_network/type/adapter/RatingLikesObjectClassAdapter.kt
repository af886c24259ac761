/*
 * Converts RatingLikesObjectClass to and from a plain JSON string, mapping the incoming text with
 * safeValueOf and writing rawValue back out.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.RatingLikesObjectClass

object RatingLikesObjectClassAdapter : Adapter<RatingLikesObjectClass> {
  /**
   * A JSON null here throws NullPointerException at !!, so safeValueOf is never reached with null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RatingLikesObjectClass = RatingLikesObjectClass.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RatingLikesObjectClass,
  ) {
    writer.value(`value`.rawValue)
  }
}
