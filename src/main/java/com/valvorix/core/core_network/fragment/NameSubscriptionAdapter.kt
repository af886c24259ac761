/*
 * Maps a chat user object with a required name and an optional subscription flag onto
 * ChatMessageFragment.User1, in both directions.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NameSubscriptionAdapter : Adapter<ChatMessageFragment.User1> {
    private val RESPONSE_NAMES = listOf(
        "name",
        "hasActiveSubscription"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessageFragment.User1 {
        var name: String? = null
        var hasActiveSubscription: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableBooleanAdapter accepts a JSON null, so the flag stays null whether the
                // key holds null or is absent.
                1 -> hasActiveSubscription = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only name is checked: a missing name key throws through missingField, while
        // hasActiveSubscription is passed through as read.
        return ChatMessageFragment.User1(
            name = name ?: missingField(reader, "name"),
            hasActiveSubscription = hasActiveSubscription
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatMessageFragment.User1) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        // The key is written even when the flag is null, which produces an explicit JSON null.
        writer.name("hasActiveSubscription")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasActiveSubscription)
    }
}
