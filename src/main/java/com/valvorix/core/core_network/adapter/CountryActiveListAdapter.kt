/*
 * Converts the Football object of the countries query to and from JSON. Its single field,
 * stat_countryActiveList, is a required list whose elements may each be null and are handled by
 * TypedFragmentItemAdapter. fromJson and toJson build the same adapter chain, so the shape that is
 * read matches the shape that is written.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetCountriesQuery.Football
import com.valvorix.core.core_network.GetCountriesQuery.StatCountryActiveList

internal object CountryActiveListAdapter : Adapter<Football> {
    private val responseNames: List<String> = listOf("stat_countryActiveList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Football {
        // Stays null until the key is read, so a response with no stat_countryActiveList key fails
        // in missingField rather than giving an empty list.
        var statCountryActiveList: List<StatCountryActiveList?>? = null
        loop@while (true) {
            when (reader.selectName(responseNames)) {
                // obj(true) buffers each element object before TypedFragmentItemAdapter reads it.
                // nullable() applies to the elements, not the list, so [null, {...}] keeps its
                // null entry while the list itself must be present.
                0 -> statCountryActiveList = TypedFragmentItemAdapter.obj(true).nullable().list()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Football(
            statCountryActiveList ?: missingField(reader, "stat_countryActiveList")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: Football) {
        writer.name("stat_countryActiveList")
        TypedFragmentItemAdapter.obj(true).nullable().list()
            .toJson(writer, customScalarAdapters, value.statCountryActiveList)
    }
}
