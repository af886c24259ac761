/*
 * The nested picture object is delegated to MainStringAdapter through obj(). That wrapper opens
 * and closes the nested braces, while this adapter handles only the Country level. fromJson keeps
 * reading while selectName returns 0, so a duplicate picture key leaves the later value in place.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.TransfersQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
/**
 * Reads and writes the single "picture" field of TransfersQuery.Country. The field is required in both
 * directions.
 */
object PictureAdapter3 : Adapter<TransfersQuery.Country> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TransfersQuery.Country {
        var _picture: TransfersQuery.Picture? = null
        while (true) {
            when (reader.selectName(PictureAdapter3.RESPONSE_NAMES)) {
                0 -> _picture = MainStringAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A null _picture after the loop can only mean the key never matched, so missingField
        // halts parsing instead of building a Country without a picture.
        return TransfersQuery.Country(
            picture= _picture ?: missingField(reader, "picture")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TransfersQuery.Country,
    ) {
        writer.name("picture")
        MainStringAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
    }

    private val RESPONSE_NAMES = listOf("picture")
}
