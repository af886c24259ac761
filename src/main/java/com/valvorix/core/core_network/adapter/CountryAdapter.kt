package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.country.Country
import com.valvorix.core.core_network.country.PictureValue

/**
 * Holds one required nested "picture" object. Other names in the object are skipped.
 */
object CountryAdapter : Adapter<Country> {
    private val RESPONSE_NAMES = listOf("picture")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Country {
        var _picture: PictureValue? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _picture = CountryPictureAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Reaching the end of the object without "picture" throws through missingField instead of
        // returning a Country without it.
        return Country(
            picture = _picture ?: missingField(reader, "picture")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Country
    ) {
        writer.name("picture")
        CountryPictureAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
    }
}
