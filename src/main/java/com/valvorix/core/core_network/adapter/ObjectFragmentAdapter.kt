/*
 * Reads and writes the Country of GetTeamSquadStatisticsQuery in two passes over one JSON object:
 * the first pass picks out __typename, the second, after a rewind, lets CodeNamePictureAdapter
 * read the fragment fields. Writing mirrors this by emitting __typename and then the fragment's
 * fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.fragment.CodeNamePictureAdapter

/**
 * GetTeamSquadStatisticsQuery.Country made of __typename plus the fields of the CodeNamePicture fragment.
 */
object ObjectFragmentAdapter : Adapter<GetTeamSquadStatisticsQuery.Country> {

    private val RESPONSE_KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamSquadStatisticsQuery.Country {
        var typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment reads the same object again from the start
        reader.rewind()
        // The fragment is read whatever the typename is; there is no possibleTypes test here.
        val countryFragment = CodeNamePictureAdapter.fromJson(reader, customScalarAdapters)

        // This check follows the fragment read, so an error inside the fragment is reported before
        // a missing __typename.
        if (typename == null) missingField(reader, "__typename")

        return GetTeamSquadStatisticsQuery.Country(
            __typename = typename,
            countryFragment = countryFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamSquadStatisticsQuery.Country) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CodeNamePictureAdapter.toJson(writer, customScalarAdapters, value.countryFragment)
    }
}
