/*
 * Maps the JSON object holding a required content field to
 * SendPushSettingsNewsMutation.SetSettings. The nested content object is handed to FlagmanAdapter2
 * through obj(), which handles the inner braces while this adapter handles only the key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SendPushSettingsNewsMutation

object ContentAdapter2 : Adapter<SendPushSettingsNewsMutation.SetSettings> {
    private val responseNames = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendPushSettingsNewsMutation.SetSettings {
        var content: SendPushSettingsNewsMutation.Content? = null
        // The loop ends when selectName reports no further key from responseNames. A duplicated
        // content key is parsed twice, and only the second result is kept.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> content = FlagmanAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Because missingField never returns, an object with no content key (for example {})
        // throws here, and SetSettings is never built with a null content.
        if (content == null) {
            missingField(reader, "content")
        }
        return SendPushSettingsNewsMutation.SetSettings(
            content = content
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SendPushSettingsNewsMutation.SetSettings
    ) {
        val setSettings = value
        writer.name("content")
        FlagmanAdapter2.obj().toJson(writer, customScalarAdapters, setSettings.content)
    }

}
