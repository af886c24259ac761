/*
 * Maps a country object holding a single required picture object, delegated to MainLogoAdapter
 * wrapped in obj(), which opens and closes the nested object around that adapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object PictureFragmentAdapter : Adapter<CountryPictureFragment.Country> {
    private val RESPONSE_NAMES = listOf("picture")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryPictureFragment.Country {
        var picture: CountryPictureFragment.Picture? = null

        // selectName returns 0 only for "picture"; other keys are skipped and the -1 at the end
        // stops the loop, so an absent picture stays null and missingField then throws.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            picture = MainLogoAdapter.obj().fromJson(reader, customScalarAdapters)
        }

        return CountryPictureFragment.Country(
            picture = picture ?: missingField(reader, "picture")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CountryPictureFragment.Country) {
        writer.name("picture")
        MainLogoAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
    }
}
