/*
 * Converts the social push settings of the send-push-settings mutation: two required booleans,
 * "commentReply" and "chatReply", each read and written by BooleanAdapter. fromJson collects them
 * in any order and checks both once the loop ends. toJson writes them in the order of
 * RESPONSE_KEYS.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.SendPushSettingsSocialMutation

object ReplyFlagsAdapter : Adapter<SendPushSettingsSocialMutation.Social> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendPushSettingsSocialMutation.Social {
        // Nullable locals stand for "not seen yet", which is kept separate from a received false.
        var commentReply: Boolean? = null
        var chatReply: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> commentReply = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> chatReply = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The elvis checks test only for null, so a received false is kept. For example,
        // {"commentReply":false,"chatReply":true} gives Social(false, true); only an absent key
        // reaches missingField.
        return SendPushSettingsSocialMutation.Social(
            commentReply = commentReply ?: missingField(reader, "commentReply"),
            chatReply = chatReply ?: missingField(reader, "chatReply")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendPushSettingsSocialMutation.Social) {
        writer.name("commentReply")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.commentReply)
        writer.name("chatReply")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.chatReply)
    }

    private val RESPONSE_KEYS = listOf("commentReply", "chatReply")
}
