package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetPictureInfoQuery

object MainStringAdapter: Adapter<GetPictureInfoQuery.PictureInfo> {
    private val RESPONSE_KEYS = listOf(
        "main"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPictureInfoQuery.PictureInfo {
        var main: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // StringAdapter is a non-null adapter, so it cannot yield null for a present key.
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only an absent main key reaches this check, and it aborts parsing with the field name.
        if (main == null) {
            missingField(reader, "main")
        }
        return GetPictureInfoQuery.PictureInfo(
            main = main
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPictureInfoQuery.PictureInfo) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
