/*
 * Reads and writes SendPushSettingsMatchMutation.NotificationsMutations, whose single required
 * field, "setSettings", holds a nested object. fromJson scans the current object and reads
 * "setSettings" with ContentAdapter wrapped in obj(). If the key never appears, missingField
 * throws. write emits the key and its object and leaves the outer braces to the caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SendPushSettingsMatchMutation

object SetSettingsAdapter : Adapter<SendPushSettingsMatchMutation.NotificationsMutations> {
    private val responseNames = listOf("setSettings")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SendPushSettingsMatchMutation.NotificationsMutations,
    ) =
        write(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SendPushSettingsMatchMutation.NotificationsMutations {
        var _setSettings: SendPushSettingsMatchMutation.SetSettings? = null

        loop@ while (true) {
            when (reader.selectName(SetSettingsAdapter.responseNames)) {
                // obj() opens the nested object before ContentAdapter reads it and closes it
                // afterwards, so ContentAdapter itself sees only the inner keys.
                0 -> _setSettings = ContentAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If the key is absent, missingField throws, so the response is rejected rather than
        // yielding a null setSettings.
        return SendPushSettingsMatchMutation.NotificationsMutations(
            setSettings = _setSettings
                ?: missingField(reader, "setSettings")

        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SendPushSettingsMatchMutation.NotificationsMutations,
    ) {
        writer.name("setSettings")
        ContentAdapter.obj().toJson(writer, customScalarAdapters, value.setSettings)
    }
}
