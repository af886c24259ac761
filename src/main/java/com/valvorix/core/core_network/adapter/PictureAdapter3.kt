package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PictureQuery

/**
 * Reads and writes the single "picture" field of PictureQuery.Data. The field is required in both
 * directions.
 */
object PictureAdapter3 : Adapter<PictureQuery.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PictureQuery.Data {
        var _picture: PictureQuery.Picture? = null
        while (true) {
            // Index 0 is the position of "picture" in RESPONSE_NAMES. Any other result ends the
            // loop, and a repeated key keeps the last value.
            when (reader.selectName(PictureAdapter3.RESPONSE_NAMES)) {
                0 -> _picture = PictureAdapter4.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "picture" never appeared, missingField fails the whole parse instead of returning
        // partial data.
        return PictureQuery.Data(
            picture= _picture ?: missingField(reader, "picture")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PictureQuery.Data,
    ) {
        // Only the key and value are written, so the caller must already have opened the enclosing
        // object.
        writer.name("picture")
        PictureAdapter4.obj().toJson(writer, customScalarAdapters, value.picture)
    }

    private val RESPONSE_NAMES = listOf("picture")
}
