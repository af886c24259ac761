/*
 * Reads and writes StatInOut as a JSON string for Apollo, using fromRawValue when reading and
 * getRawValue when writing.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatInOut

object StatInOutAdapter : Adapter<StatInOut> {
    /**
     * A null from nextString fails with !! rather than reaching fromRawValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatInOut = StatInOut.fromRawValue(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatInOut
    ) {
        // Writes an unnamed value, so the caller must already have written the field name.
        writer.value(value.getRawValue())
    }
}
