/*
 * Converts the payload object of a mutation result between JSON and
 * SendPushSettingsMatchMutation.Content, which holds one required boolean named flagman. fromJson
 * reads fields from an object the caller has already opened, and toJson writes its one field into
 * an object the caller opens and closes.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.SendPushSettingsMatchMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.SendPushSettingsMatchMutation.Content

public object FlagmanAdapter : Adapter<SendPushSettingsMatchMutation.Content> {
    private val RESPONSE_NAMES: List<String> = listOf("flagman")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendPushSettingsMatchMutation.Content {
        var flagman: Boolean? = null
        // Each pass asks the reader for the next name in RESPONSE_NAMES; index 0 reads the boolean
        // and any other result ends the loop.
        flagman@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> flagman = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@flagman
            }
        }
        // missingField returns Nothing and throws, so past this check flagman is known to be
        // non-null and Content is never built without it.
        if (flagman == null) {
            missingField(reader, "flagman")
        }
        return SendPushSettingsMatchMutation.Content(
            flagman = flagman
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SendPushSettingsMatchMutation.Content,
    ) {
        writer.name("flagman")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.flagman)
    }
}
