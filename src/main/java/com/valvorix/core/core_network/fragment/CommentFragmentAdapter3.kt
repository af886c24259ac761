/*
 * Converts ChatMessageFragment.ParentMessage to and from JSON using the four fields id, text,
 * isDeleted and user. fromJson expects the reader to already be inside the object and collects
 * fields by name until none are left. toJson writes the four name/value pairs into an object the
 * caller has opened. The nested user object goes through NameSubscriptionAdapter in both
 * directions.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.ChatMessageFragment.ParentMessage

object CommentFragmentAdapter3 : Adapter<ChatMessageFragment.ParentMessage> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches 0 to 3 map
     * to these names in this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "text", "isDeleted", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessageFragment.ParentMessage {
        var messageId: String? = null
        var messageText: String? = null
        var deleted: Boolean? = null
        var user: ChatMessageFragment.User1? = null
        // Loops until selectName yields no index from RESPONSE_NAMES; a repeated field simply
        // overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> messageId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> messageText = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> deleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps NameSubscriptionAdapter so the nested user JSON object is opened and
                // closed around its fields.
                3 -> user = NameSubscriptionAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> {
                    // Checks run in field order, so input lacking both id and text reports id;
                    // missingField throws, so reaching the return means all four are non-null.
                    if (messageId == null) missingField(reader, "id")
                    if (messageText == null) missingField(reader, "text")
                    if (deleted == null) missingField(reader, "isDeleted")
                    if (user == null) missingField(reader, "user")
                    return ChatMessageFragment.ParentMessage(messageId, messageText, deleted, user)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatMessageFragment.ParentMessage) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("isDeleted")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
        writer.name("user")
        NameSubscriptionAdapter.obj().toJson(writer, customScalarAdapters, value.user)
    }
}
