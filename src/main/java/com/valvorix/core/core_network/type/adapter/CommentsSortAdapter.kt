/*
 * Reads and writes CommentsSort as a plain JSON string, using fromRawValue on read and rawValue on
 * write.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.CommentsSort

object CommentsSortAdapter : Adapter<CommentsSort> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsSort {
    val rawValue = reader.nextString()!!
    return CommentsSort.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CommentsSort
  ) {
    // Emits a bare value with no field name, so the caller must already have written the name or
    // be inside an array.
    writer.value(value.rawValue)
  }
}
