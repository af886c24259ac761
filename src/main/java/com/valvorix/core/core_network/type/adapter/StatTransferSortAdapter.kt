/*
 * Encodes StatTransferSort for Apollo as its rawValue string and decodes it by passing the read
 * string to fromRawValue; the object holds no state.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatTransferSort

object StatTransferSortAdapter : Adapter<StatTransferSort> {

    /**
     * Expects a string token; the !! throws NullPointerException when the reader returns null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatTransferSort =
        StatTransferSort.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatTransferSort) {
        writer.value(value.rawValue)
    }
}
