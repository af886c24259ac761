/*
 * Converts SendPushSettingsSocialMutation.Data to and from JSON through its single required field,
 * notificationsMutations, which SetSettingsDataAdapter parses and writes as an unbuffered object.
 * fromJson picks the field out with selectName and fails if it is absent. write emits the field
 * name and hands the value to the same wrapped adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SendPushSettingsSocialMutation

object NotificationsMutationsAdapter3 :
    com.apollographql.apollo.api.Adapter<SendPushSettingsSocialMutation.Data> {

    private val RESPONSE_NAMES =
        listOf("notificationsMutations")

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: SendPushSettingsSocialMutation.Data
    ) = write(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): SendPushSettingsSocialMutation.Data {
        var notificationsMutations: SendPushSettingsSocialMutation.NotificationsMutations? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() calls SetSettingsDataAdapter between opening and closing the nested JSON
                // object, so that adapter reads only the inner fields.
                0 -> notificationsMutations = SetSettingsDataAdapter.obj()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws when notificationsMutations never appeared, so Data never holds null
        // for it.
        return SendPushSettingsSocialMutation.Data(
            notificationsMutations =
            notificationsMutations ?: com.apollographql.apollo.api.missingField(
                reader,
                "notificationsMutations")
        )
    }


    fun write(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: SendPushSettingsSocialMutation.Data
    ) {
        writer.name("notificationsMutations")
        SetSettingsDataAdapter.obj()
            .toJson(writer, customScalarAdapters, value.notificationsMutations)
    }
}
