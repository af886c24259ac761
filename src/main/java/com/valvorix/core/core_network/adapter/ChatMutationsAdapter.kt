/*
 * Converts the JSON data object of the chat message deletion mutation to and from its Kotlin data
 * class, using its single chatMutations field. Unlike the other single-field adapters here, a
 * missing or null chatMutations is accepted and yields null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DeleteChatMessageMutation

object ChatMutationsAdapter : Adapter<DeleteChatMessageMutation.Data>{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteChatMessageMutation.Data {
      var chatMutations: DeleteChatMessageMutation.ChatMutations? = null
      while (true) {
        // The loop reads keys until selectName no longer matches a listed name. A result of 0
        // means the "chatMutations" key.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps DeleteMessageAdapter in the object's begin and end steps, and nullable()
          // returns a JSON null as null instead of failing.
          0 -> chatMutations = DeleteMessageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteChatMessageMutation.Data(
        chatMutations = chatMutations
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteChatMessageMutation.Data) {
      writer.name("chatMutations")
      DeleteMessageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.chatMutations)
    }
    
    private val RESPONSE_NAMES: List<String> = listOf("chatMutations")
  }
