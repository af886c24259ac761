/*
 * Builds GetTeamLineUpQuery.Nationality by reading __typename from an object and then parsing the
 * same object a second time as the country fragment. Both passes share one reader. The loop takes
 * __typename, rewind() goes back to the start of the object, and CodeNamePictureAdapter reads from
 * there. toJson mirrors this: it writes __typename and lets the fragment adapter add its own
 * fields to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpQuery
import com.valvorix.core.core_network.fragment.CodeNamePictureAdapter

internal object TypenameFragmentAdapter210 : Adapter<GetTeamLineUpQuery.Nationality> {

    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.Nationality {
        var __typename: String? = null

        // This pass does not act on other keys. The fragment pass after the rewind reads the
        // object's fields again.
        while (true) {
            val _field = reader.selectName(FIELD_NAMES)
            when (_field) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment adapter reads the same object again from its start.
        reader.rewind()

        val countryFragment = CodeNamePictureAdapter.fromJson(reader, customScalarAdapters)

        // The fragment has already been parsed when this check runs, so a missing __typename is
        // reported only after CodeNamePictureAdapter has read the object.
        return GetTeamLineUpQuery.Nationality(
            typename = __typename ?: missingField(reader, "__typename"),
            countryFragment = countryFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.Nationality) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No name comes before the fragment. Its fields are written next to __typename in one flat
        // object, not under a nested key.
        CodeNamePictureAdapter.toJson(writer, customScalarAdapters, value.countryFragment)
    }

}
