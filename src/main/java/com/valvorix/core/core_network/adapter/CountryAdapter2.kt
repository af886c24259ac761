/*
 * Converts a Country object of CountryPictureOperation to and from JSON. Its only field,
 * "picture", is a nested object that LogoImageAdapter handles inside obj(). Neither method opens
 * or closes the Country object itself, so the caller must already be inside it, as an obj()
 * wrapper would be.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.CountryPictureOperation

object CountryAdapter2 : Adapter<CountryPictureOperation.Country> {
    
    /**
     * Index 0 of this list is the branch that fromJson takes for "picture".
     */
    private val RESPONSE_NAMES = listOf("picture")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryPictureOperation.Country {
        var picture: CountryPictureOperation.MainData2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> picture = LogoImageAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no "picture" entry was read, missingField throws, giving the field name and the
        // reader's current path.
        return CountryPictureOperation.Country(picture = picture ?: missingField(reader, "picture"))
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountryPictureOperation.Country) {
        writer.name("picture")
        LogoImageAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
    }
}
