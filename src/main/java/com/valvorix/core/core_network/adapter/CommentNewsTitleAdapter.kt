/*
 * Converts a title object with one optional string, defaultValue, between JSON and
 * CommentsResponse.Title. Reading does not fail on a missing or null key, and writing always emits
 * the key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.CommentsResponse

public object CommentNewsTitleAdapter : Adapter<CommentsResponse.Title> {
  public val RESPONSE_NAMES: List<String> = listOf("defaultValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsResponse.Title {
    var _defaultValue: String? = null

    // The loop ends as soon as selectName returns anything other than 0, and the object is then
    // built from whatever was read.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _defaultValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CommentsResponse.Title(
      defaultValue = _defaultValue
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommentsResponse.Title,
  ) {
    writer.name("defaultValue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultValue)
  }
}
