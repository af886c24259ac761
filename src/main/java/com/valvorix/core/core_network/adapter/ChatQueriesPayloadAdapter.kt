/*
 * Converts the JSON data object of GetChatMessagesQuery into GetChatMessagesQuery.Data and back,
 * with HistoryMessagesAdapter handling the single nested chatQueries object. fromJson reads field
 * names until the object ends, while toJson and writeValue write the one field into an object the
 * caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetChatMessagesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetChatMessagesQuery.ChatQueries
import com.valvorix.core.core_network.GetChatMessagesQuery.Data

public object ChatQueriesPayloadAdapter : Adapter<GetChatMessagesQuery.Data> {
  /**
   * Each name's position in this list is the index selectName returns, so entry 0 must stay paired
   * with the 0 branch in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "chatQueries"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetChatMessagesQuery.Data {
    var chatQueries: GetChatMessagesQuery.ChatQueries? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both an absent key and a JSON null leave chatQueries null. nullable() accepts the null
        // literal and obj() handles the object braces.
        0 -> chatQueries = HistoryMessagesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetChatMessagesQuery.Data(
      chatQueries = chatQueries
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetChatMessagesQuery.Data
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetChatMessagesQuery.Data
  ) {
    writer.name("chatQueries")
    HistoryMessagesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.chatQueries)
  }
}
