/*
 * Serializes BroadcastMessageIconType as a bare JSON string for Apollo GraphQL; fromJson and
 * toJson both go through the rawValue text, and the adapter keeps no state of its own.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.BroadcastMessageIconType

object BroadcastMessageIconTypeAdapter : Adapter<BroadcastMessageIconType> {

    /**
     * The !! requires a non-null string token; null input throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastMessageIconType =
        BroadcastMessageIconType.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastMessageIconType) {
        writer.value(value.rawValue)
    }
}
