/*
 * Writes the chatId and messageId variables of SetLastMessageViewMutation as two string pairs, in
 * that order; it opens no object, so the caller must already have one open and close it
 * afterwards.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.SetLastMessageViewMutation

internal object ChatMessageInputAdapter {
  fun write(
    writer: JsonWriter,
    value: SetLastMessageViewMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("chatId")
    StringAdapter.toJson(writer, customScalarAdapters, value.chatId)
    writer.name("messageId")
    StringAdapter.toJson(writer, customScalarAdapters, value.messageId)
  }
}
