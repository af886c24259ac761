/*
 * Converts a broadcast update between JSON and BroadcastFragment.Update, reading the fields in any
 * order and writing them in a fixed order. fromJson collects message, messageID and type into
 * locals, then requires messageID and type, while message may stay null. writeFragment emits the
 * same three names. Both sides work inside an object the caller has already opened, so neither one
 * begins or ends an object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.BroadcastMessageUpdateType
import com.valvorix.core.core_network.type.adapter.BroadcastMessageUpdateTypeAdapter

object BroadcastMessageAdapter2 : Adapter<BroadcastFragment.Update> {
    /**
     * Each index in this list is the branch number used in fromJson, so reordering the list means
     * renumbering those branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "message",
        "messageID",
        "type",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BroadcastFragment.Update {
      var message: BroadcastFragment.Message1? = null
      var messageID: String? = null
      var type: BroadcastMessageUpdateType? = null
      // The loop runs until selectName returns something other than a known index, which happens
      // once the object has no more of these names. If message was never sent, it stays null, just
      // as if it had been sent as null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the message object so TeamFragmentAdapter3 can rewind inside it.
          // nullable() lets an explicit null through.
          0 -> message =
              TeamFragmentAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> messageID =
              StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = BroadcastMessageUpdateTypeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, so after these checks messageID and type are smart-cast to
      // non-null for the constructor.
      if (messageID == null) {
        missingField(reader, "messageID")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return BroadcastFragment.Update(
	        message = message,
	        messageID = messageID,
	        type = type
	      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BroadcastFragment.Update,
    ) {
      writeFragment(writer, customScalarAdapters, value)
    }

    fun writeFragment(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BroadcastFragment.Update,
    ) {
      writer.name("message")
      TeamFragmentAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.message)
      writer.name("messageID")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageID)
      writer.name("type")
      BroadcastMessageUpdateTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
