/*
 * Reads and writes GetCountryPictureQuery.CountryValue, which wraps one required picture object
 * handled by MainValueAdapter. fromJson scans keys and fails if picture is absent; toJson defers
 * to write.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetCountryPictureQuery.CountryValue
import com.valvorix.core.core_network.GetCountryPictureQuery.Picture

object PictureAdapter2 : Adapter<CountryValue> {
    private val RESPONSE_NAMES = listOf("picture")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CountryValue,
    ) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CountryValue {
        // Stays null only if picture never appears among the keys.
        var picture: Picture? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested picture object around MainValueAdapter's read.
                0 ->
                    picture =
                        MainValueAdapter
                            .obj()
                            .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws for an absent picture, so a CountryValue is never built without one.
        return CountryValue(picture ?: missingField(reader, "picture"))
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CountryValue,
    ) {
        // value.picture goes to a non-nullable wrapped adapter, which needs CountryValue.picture
        // to be a Picture, not null.
        writer.name("picture")
        MainValueAdapter
            .obj()
            .toJson(writer, customScalarAdapters, value.picture)
    }
}
