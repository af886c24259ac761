/*
 * Reads and writes HruQuery.HruData, an object whose one required field, hru, is a string.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.HruQuery

object HruAdapter2 : Adapter<HruQuery.HruData> {
    private val RESPONSE_NAMES = listOf("hru")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): HruQuery.HruData {
        var hru: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            hru = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // If the loop ended without seeing hru, missingField throws instead of building HruData
        // with a null value.
        return HruQuery.HruData(hru = hru ?: missingField(reader, "hru"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HruQuery.HruData
    ) {
        writer.name("hru")
        StringAdapter.toJson(writer, customScalarAdapters, value.hru)
    }
}
