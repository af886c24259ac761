/*
 * Apollo adapter that turns BroadcastMessageMatchStatus into its rawValue string on output and
 * rebuilds it from that string with fromRawValue on input.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.BroadcastMessageMatchStatus

object BroadcastMessageMatchStatusAdapter : Adapter<BroadcastMessageMatchStatus> {

    /**
     * Consumes exactly one token from the reader; a null token makes the !! throw
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastMessageMatchStatus =
        BroadcastMessageMatchStatus.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastMessageMatchStatus) {
        writer.value(value.rawValue)
    }
}
