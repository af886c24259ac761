/*
 * Converts TransferType between its JSON string and the enum for Apollo, using fromRawValue when
 * reading and rawValue when writing.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.TransferType

object TransferTypeAdapter : Adapter<TransferType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferType {
        // nextString is nullable; !! throws on null here rather than passing it to fromRawValue.
        return TransferType.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransferType) {
        // Emits only the string, so the field name or array position must already be set by the
        // caller.
        writer.value(value.rawValue)
    }
}
