/*
 * Converts a match-subscription mutation's data between JSON and its Data object. Its one required
 * field is notificationsMutations, and SubscribeToStatDataAdapter, wrapped by obj(), reads and
 * writes the nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SubscribeMatchMutation

object NotificationsMutationsAdapter4 : Adapter<SubscribeMatchMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribeMatchMutation.Data {
        var _notificationsMutations: SubscribeMatchMutation.NotificationsMutations? = null
        // Reads keys until selectName returns something other than 0, so the field may sit
        // anywhere in the response object. A repeated key overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _notificationsMutations = SubscribeToStatDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If the key never appeared, missingField raises an error naming notificationsMutations
        // rather than building Data.
        return SubscribeMatchMutation.Data(
            notificationsMutations = _notificationsMutations ?: missingField(reader, "notificationsMutations")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribeMatchMutation.Data) {
        writer.name("notificationsMutations")
        SubscribeToStatDataAdapter.obj().toJson(writer, customScalarAdapters, value.notificationsMutations)
    }

    private val RESPONSE_NAMES = listOf("notificationsMutations")
}
