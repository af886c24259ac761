/*
 * Handles a recommended country entry of the match center query. Its JSON is one flat object, and
 * the same reader walks it twice: first for __typename, then, after rewinding, through
 * CodeNamePictureAdapter for the country fragment.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchCenterCountriesRecommendedQuery.Stat_recommendedCountriesWithMatch
import com.valvorix.core.core_network.fragment.CodeNamePictureAdapter

/**
 * Builds a Stat_recommendedCountriesWithMatch from __typename, read in one pass, and a countryFragment that
 * CodeNamePictureAdapter reads from the same object.
 */
internal object TypenameFragmentTwoAdapter : Adapter<Stat_recommendedCountriesWithMatch> {
    private val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Stat_recommendedCountriesWithMatch {
        // Stays null if the object has no __typename key. missingField then fails below, even
        // though countryFragment has already been parsed.
        var typename_: String? = null
        loop@while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment's fields are read again from the start of the same object
        reader.rewind()
        // The reader given to fromJson must support rewind(), because the first loop has already
        // consumed the object's names. After the rewind, the fragment adapter starts again from
        // the object's first field.
        val countryFragment = CodeNamePictureAdapter.fromJson(reader, customScalarAdapters)

        return Stat_recommendedCountriesWithMatch(
          __typename = typename_ ?: missingField(reader, "__typename"),
          countryFragment = countryFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: Stat_recommendedCountriesWithMatch) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment's fields follow __typename directly in the same object, so fromJson can
        // read this output back with the same two passes.
        CodeNamePictureAdapter.toJson(writer, customScalarAdapters, value.countryFragment)
    }
}
