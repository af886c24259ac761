/*
 * Wraps the required "extra" object into ExtraData and back. It passes that object to ExtraAdapter
 * through obj(true), which buffers the whole nested object first, so ExtraAdapter gets a reader
 * that can be rewound within it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.extradata.Extra
import com.valvorix.core.core_network.extradata.ExtraData

object ExtraDataAdapter : Adapter<ExtraData> {
    private val RESPONSE_NAMES = listOf("extra")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ExtraData {
        var _extra: Extra? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _extra = ExtraAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without "extra", the call throws through missingField instead of returning an ExtraData.
        return ExtraData(
            extra = _extra ?: missingField(reader, "extra")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExtraData
    ) {
        writer.name("extra")
        // Writing uses the same obj(true) wrapper as reading, so both directions stay symmetric.
        ExtraAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
    }
}
