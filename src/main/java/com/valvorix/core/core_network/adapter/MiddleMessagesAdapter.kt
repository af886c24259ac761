/*
 * Converts the chatQueries object of GetChatMessagesByAnchorIdQuery, whose single required field
 * middleMessages is parsed by ItemsPaginationAdapter inside an object adapter. toJson delegates to
 * writeValue, which writes that one key and its nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetChatMessagesByAnchorIdQuery

@Suppress("NAME_SHADOWING")
internal object MiddleMessagesAdapter : Adapter<GetChatMessagesByAnchorIdQuery.ChatQueries> {
    private val fieldNames = listOf("middleMessages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatMessagesByAnchorIdQuery.ChatQueries {
      var middleMessages: GetChatMessagesByAnchorIdQuery.MiddleMessages? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          // The adapter is not wrapped in nullable here, so this field is read as an object,
          // unlike the optional fields in the sibling adapters.
          0 -> middleMessages = ItemsPaginationAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, middleMessages is still null and missingField aborts with that
      // name, so no ChatQueries is built without it.
      if (middleMessages == null) {
          missingField(reader, "middleMessages")
      }

      return GetChatMessagesByAnchorIdQuery.ChatQueries(
        middleMessages = middleMessages
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatMessagesByAnchorIdQuery.ChatQueries) {
      writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatMessagesByAnchorIdQuery.ChatQueries) {
      writer.name("middleMessages")
      ItemsPaginationAdapter.obj().toJson(writer, customScalarAdapters, value.middleMessages)
    }
}
