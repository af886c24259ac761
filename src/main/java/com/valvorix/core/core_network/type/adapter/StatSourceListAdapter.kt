/*
 * Apollo adapter that reads a StatSourceList from a single JSON string via fromRawValue and writes
 * it back as its rawValue string, holding no state between calls.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatSourceList

object StatSourceListAdapter : Adapter<StatSourceList> {

    /**
     * A null token stops at the !! with NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatSourceList =
        StatSourceList.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatSourceList) {
        writer.value(value.rawValue)
    }
}
