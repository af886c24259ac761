/*
 * Reads and writes the notifications-mutation object that carries the setSettings result. fromJson
 * decodes that field through ContentSocialAdapter, wrapped by obj() for the braces, and toJson
 * writes it back the same way. The wrapper has no nullable(), so the field is treated as required
 * on both sides.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SendPushSettingsSocialMutation

object SetSettingsDataAdapter : Adapter<SendPushSettingsSocialMutation.NotificationsMutations> {

    private val fieldNames = listOf("setSettings")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SendPushSettingsSocialMutation.NotificationsMutations {
        var setSettings: SendPushSettingsSocialMutation.SetSettings? = null

        while (reader.selectName(fieldNames) == 0) {
            setSettings = ContentSocialAdapter.obj().fromJson(reader, customScalarAdapters)
        }

        // If the loop ended without ever seeing setSettings, missingField fails the parse rather
        // than building an object with nothing in it.
        return SendPushSettingsSocialMutation.NotificationsMutations(setSettings = setSettings ?: missingField(reader, "setSettings"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SendPushSettingsSocialMutation.NotificationsMutations
    ) {
        writer.name("setSettings")
        ContentSocialAdapter.obj().toJson(writer, customScalarAdapters, value.setSettings)
    }
}
