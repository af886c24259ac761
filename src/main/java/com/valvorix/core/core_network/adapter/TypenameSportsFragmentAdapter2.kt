/*
 * Converts SportsListQuery.SectionQueries, a flat object of __typename plus the fields
 * SportListAdapter reads into sportsFragment. fromJson collects __typename, rewinds the reader,
 * and lets SportListAdapter read the same object from its start. toJson writes __typename followed
 * by SportListAdapter's fields into that one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.SportsListQuery.SectionQueries
import com.valvorix.core.core_network.fragment.SportListAdapter

object TypenameSportsFragmentAdapter2 : Adapter<SectionQueries> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionQueries {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read from the same object, so start it over
        reader.rewind()
        // Calling this before rewind would start it at the end of the object, where its own fields
        // can no longer be reached.
        val sportsFragment = SportListAdapter.fromJson(reader, customScalarAdapters)

        // missingField throws when no __typename key was seen.
        return SectionQueries(
            __typename = typename ?: missingField(reader, "__typename"),
            sportsFragment = sportsFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SectionQueries,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SportListAdapter.toJson(writer, customScalarAdapters, value.sportsFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
