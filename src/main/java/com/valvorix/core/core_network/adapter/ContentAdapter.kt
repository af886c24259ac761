/*
 * Converts the SetSettings part of the push-settings mutation between JSON and Kotlin. It has one
 * required "content" object, whose body FlagmanAdapter handles through the obj() wrapper. fromJson
 * collects that field in a loop and throws if it never appears. toJson goes through writeValue,
 * which writes the name before the nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SendPushSettingsMatchMutation

object ContentAdapter : Adapter<SendPushSettingsMatchMutation.SetSettings> {
    /**
     * selectName returns a position in this list, so 0 in fromJson means "content".
     */
    private val RESPONSE_NAMES = listOf("content")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendPushSettingsMatchMutation.SetSettings) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendPushSettingsMatchMutation.SetSettings {
        // Stays null until "content" is read, and the loop ends on any selectName result other
        // than 0. If it is still null afterwards, missingField throws instead of building a partly
        // filled SetSettings.
        var content: SendPushSettingsMatchMutation.Content? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> content = FlagmanAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SendPushSettingsMatchMutation.SetSettings(
            content = content ?: missingField(reader, "content")
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendPushSettingsMatchMutation.SetSettings) {
        writer.name("content")
        FlagmanAdapter.obj().toJson(writer, customScalarAdapters, value.content)
    }
}
