/*
 * Converts a nationality object that holds a single "picture" object to
 * TransfersQuery.Nationality, with MainStringAdapter handling the inner object through obj() on
 * both read and write.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.TransfersQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
public object PictureAdapter4 : Adapter<TransfersQuery.Nationality> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "picture",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransfersQuery.Nationality {
        var picture: TransfersQuery.Picture? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> picture = MainStringAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // picture is required; a response without it makes missingField throw rather than return a
        // Nationality with no picture.
        return TransfersQuery.Nationality(picture ?: missingField(reader, "picture"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TransfersQuery.Nationality) {
        writer.name("picture")
        // The braces of the nested picture object come from obj(), which wraps MainStringAdapter's
        // own output.
        MainStringAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
    }
}
