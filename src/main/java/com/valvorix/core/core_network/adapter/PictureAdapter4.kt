package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PictureQuery

public object PictureAdapter4 : Adapter<PictureQuery.Picture> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "picture",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PictureQuery.Picture {
        var picture: PictureQuery.PictureInfo? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nested picture object is decoded by MainStringAdapter into PictureInfo, and
                // toJson uses the same adapter so a round trip keeps the shape.
                0 -> picture = MainStringAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing picture key throws through missingField rather than yielding an empty Picture.
        return PictureQuery.Picture(picture ?: missingField(reader, "picture"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PictureQuery.Picture) {
        writer.name("picture")
        MainStringAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
    }
}
