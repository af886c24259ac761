/*
 * Reads and writes one active country entry, made of its __typename plus a fragment taken from the
 * same object. fromJson scans for the typename, rewinds, and always decodes CodeNamePictureAdapter
 * from the start of the object, with no type check. toJson writes the typename and then the
 * fragment's fields inline, in the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetCountriesQuery
import com.valvorix.core.core_network.fragment.CodeNamePictureAdapter

object TypedFragmentItemAdapter : Adapter<GetCountriesQuery.StatCountryActiveList> {

    private val fieldNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetCountriesQuery.StatCountryActiveList {
        var typename: String? = null

        while (reader.selectName(fieldNames) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // The typename scan has consumed the object's fields, so the reader must rewind before the
        // fragment adapter can see them again; this needs a reader that supports rewinding.
        reader.rewind()

        val countryFragment = CodeNamePictureAdapter.fromJson(reader, customScalarAdapters)

        // The typename is checked only after the fragment has been read, so a missing __typename
        // fails the parse even when the fragment decoded without error.
        return GetCountriesQuery.StatCountryActiveList(
            typename = typename ?: missingField(reader, "__typename"),
            countryFragment = countryFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetCountriesQuery.StatCountryActiveList
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CodeNamePictureAdapter.toJson(writer, customScalarAdapters, value.countryFragment)
    }
}
