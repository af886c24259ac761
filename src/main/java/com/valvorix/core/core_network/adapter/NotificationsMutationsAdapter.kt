/*
 * Reads and writes the top-level Data of SendPushSettingsMatchMutation, which holds only the
 * notificationsMutations object handled by SetSettingsAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SendPushSettingsMatchMutation.Data
import com.valvorix.core.core_network.SendPushSettingsMatchMutation.NotificationsMutations

object NotificationsMutationsAdapter : Adapter<Data> {
    private val RESPONSE_NAMES = listOf(
        "notificationsMutations",
    )

    /**
     * Each key is matched by selectName, and the loop ends on the first result that is not an
     * index in RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var notificationsMutations: NotificationsMutations? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nested object goes to SetSettingsAdapter and is read as a
                // non-null object.
                0 -> notificationsMutations = SetSettingsAdapter.obj()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The mutation result is required: if notificationsMutations never arrived, missingField
        // throws instead of returning an empty Data.
        return Data(
            notificationsMutations = notificationsMutations ?: missingField(reader, "notificationsMutations"),
        )
    }

    /**
     * obj() adds the braces of the nested object, while the outer braces are left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("notificationsMutations")
        SetSettingsAdapter.obj()
            .toJson(writer, customScalarAdapters, value.notificationsMutations)
    }
}
