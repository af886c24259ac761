/*
 * Converts the chat mutations result of SetLastMessageViewMutation between JSON and ChatMutations,
 * whose only field is the boolean setLastMessageView.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.SetLastMessageViewMutation

object SetLastMessageViewAdapter : Adapter<SetLastMessageViewMutation.ChatMutations> {
    private val RESPONSE_NAMES = listOf("setLastMessageView")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SetLastMessageViewMutation.ChatMutations {
        var setLastMessageView: Boolean? = null
        // Reading stops at the first selectName result other than 0, and a repeated key keeps the
        // last boolean read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> setLastMessageView = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The elvis check tests presence, not value: false is kept, and only an absent key makes
        // missingField throw.
        return SetLastMessageViewMutation.ChatMutations(
            setLastMessageView = setLastMessageView ?: missingField(reader, "setLastMessageView")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetLastMessageViewMutation.ChatMutations,
    ) {
        writer.name("setLastMessageView")
        // The boolean is written under the same key that fromJson expects.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.setLastMessageView)
    }
}
