/*
 * Builds GetTeamLineUpLoanPlayersQuery.Nationality from one JSON object in two passes. The first
 * pass scans for "__typename"; then the reader is rewound so CodeNamePictureAdapter can parse the
 * same object into countryFragment. Writing mirrors this: it puts "__typename" and the fragment's
 * fields side by side in one flat object, with no nested key for the fragment. Both directions
 * work inside an object that the caller opens.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery
import com.valvorix.core.core_network.fragment.CodeNamePictureAdapter

object TypenameCountryFragmentAdapter :
    Adapter<GetTeamLineUpLoanPlayersQuery.Nationality> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamLineUpLoanPlayersQuery.Nationality {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only __typename is kept from this pass. The rewind that follows means the
                // reader's position after the loop does not affect the fragment.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again, starting at its first field.
        reader.rewind()
        val countryFragment = CodeNamePictureAdapter
            .fromJson(reader, customScalarAdapters)
        // The fragment is parsed before this check, so an error while reading the fragment is
        // raised ahead of a missing __typename.
        return GetTeamLineUpLoanPlayersQuery.Nationality(
            __typename = __typename ?: missingField(reader, "__typename"),
            countryFragment = countryFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpLoanPlayersQuery.Nationality
    ) {
        with(writer) {
            this.name("__typename")
            StringAdapter.toJson(this, customScalarAdapters, value.__typename)
        }
        // The fragment adapter writes its fields into the same open object right after __typename,
        // not under a key of its own.
        CodeNamePictureAdapter
            .toJson(writer, customScalarAdapters, value.countryFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
