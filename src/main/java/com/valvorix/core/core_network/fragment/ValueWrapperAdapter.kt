package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ValueWrapperAdapter : Adapter<BracketFragment.PlayoffBracketCellEntry> {

    private val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BracketFragment.PlayoffBracketCellEntry {
        var valueData: BracketFragment.ValueData? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested value object so that its own adapter can rewind and
                // reread it.
                0 -> valueData = ValueHolderAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "value" key throws. The JSON key differs from the property name valueData.
        return BracketFragment.PlayoffBracketCellEntry(
            valueData = valueData ?: missingField(reader, "value")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BracketFragment.PlayoffBracketCellEntry) {
        writer.name("value")
        // Uses the same buffered adapter as fromJson, so both directions treat the nested object
        // alike.
        ValueHolderAdapter.obj(true).toJson(writer, customScalarAdapters, value.valueData)
    }
}
