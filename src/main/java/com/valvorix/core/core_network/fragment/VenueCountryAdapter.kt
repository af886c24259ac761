/*
 * Maps the VenueCountry object of DefaultValueFragment to and from JSON. Only the "name" string is
 * read or written, and it is required when reading.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object VenueCountryAdapter : Adapter<DefaultValueFragment.VenueCountry> {
    private val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultValueFragment.VenueCountry {
        var name: String? = null

        // For {"name": "France"}, selectName returns 0 and name becomes "France". The next call
        // matches no listed key, which breaks the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Without a name key, missingField raises an error, so VenueCountry is never built with
        // null.
        if (name == null) {
            missingField(reader, "name")
        }

        return DefaultValueFragment.VenueCountry(
            name = name
        )
    }

    /**
     * Emits just this one field into an object the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, venueCountry: DefaultValueFragment.VenueCountry) {
        writer.name("name");
        StringAdapter.toJson(writer, customScalarAdapters, venueCountry.name)
    }
}
