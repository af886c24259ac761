/*
 * Apollo adapter for StatWindowTransfers that writes the value as its rawValue string and reads it
 * back by passing the next string token to fromRawValue.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatWindowTransfers

object StatWindowTransfersAdapter : Adapter<StatWindowTransfers> {

    /**
     * The !! turns a JSON null into a NullPointerException rather than a null result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatWindowTransfers =
        StatWindowTransfers.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatWindowTransfers) {
        writer.value(value.rawValue)
    }
}
