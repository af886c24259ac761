/*
 * Reads and writes the NotificationsMutations object of SubscribeMatchMutation. Its single
 * required field, subscribeToStat, is decoded by MatchesDataAdapter as a nested object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.SubscribeMatchMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SubscribeMatchMutation.NotificationsMutations
import com.valvorix.core.core_network.SubscribeMatchMutation.SubscribeToStat

object SubscribeToStatDataAdapter : Adapter<SubscribeMatchMutation.NotificationsMutations> {
    private val RESPONSE_NAMES = listOf("subscribeToStat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribeMatchMutation.NotificationsMutations {
        var subscribeToStat: SubscribeMatchMutation.SubscribeToStat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Without nullable(), obj() expects an object here, so this branch does not map a
                // JSON null to a Kotlin null.
                0 -> subscribeToStat = MatchesDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField does not return, so this check either throws for an absent subscribeToStat
        // or leaves the variable smart-cast to non-null for the constructor below.
        if (subscribeToStat == null) {
            missingField(reader, "subscribeToStat")
        }
        return SubscribeMatchMutation.NotificationsMutations(
            subscribeToStat = subscribeToStat
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribeMatchMutation.NotificationsMutations) {
        writer.name("subscribeToStat")
        // The enclosing braces come from the caller's obj(); only the key and the nested object
        // are written here.
        MatchesDataAdapter.obj().toJson(writer, customScalarAdapters, value.subscribeToStat)
    }
}
