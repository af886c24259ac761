/*
 * Reads and writes the location object of UserProfileFragment, which holds an optional city string
 * and an optional country delegated to UserCountryAdapter. Unlike the other adapters here,
 * fromJson never calls missingField: both fields may be absent or JSON null and simply stay null
 * in the result.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CityCountryAdapter : Adapter<UserProfileFragment.Location> {
    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
    ): UserProfileFragment.Location {
        var city: String? = null
        var country: UserProfileFragment.Country? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> country = UserCountryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An empty object yields Location(city = null, country = null) rather than an error.
        return UserProfileFragment.Location(
            city = city,
            country = country,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfileFragment.Location) {
        writer.name("city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("country")
        // The write path uses the same obj(true).nullable() wrapping as the read path, so a null
        // country is emitted as JSON null.
        UserCountryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.country)
    }

    private val RESPONSE_NAMES = listOf("city", "country")
}
