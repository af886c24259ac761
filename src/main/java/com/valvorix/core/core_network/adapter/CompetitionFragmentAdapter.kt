/*
 * Converts GetPlayerSeasonsForStatQuery.CurrentNational to and from JSON as a __typename string
 * combined with a fragment handled by DetailsFragmentAdapter. Parsing scans for __typename,
 * rewinds to the object's start, and parses the object again through DetailsFragmentAdapter, so
 * both results come from one JSON object. Writing mirrors this, putting __typename first and the
 * fragment's fields after it in the same open object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery
import com.valvorix.core.core_network.fragment.DetailsFragmentAdapter

internal object CompetitionFragmentAdapter : Adapter<GetPlayerSeasonsForStatQuery.CurrentNational> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerSeasonsForStatQuery.CurrentNational {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        val homeTournamentAndSeasonFragment = DetailsFragmentAdapter.fromJson(reader, customScalarAdapters)

        // __typename is required: if the first pass never saw it, missingField throws rather than
        // building a value.
        return GetPlayerSeasonsForStatQuery.CurrentNational(
            __typename = typename ?: missingField(reader, "__typename"),
            homeTournamentAndSeasonFragment = homeTournamentAndSeasonFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerSeasonsForStatQuery.CurrentNational) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        DetailsFragmentAdapter.toJson(writer, customScalarAdapters, value.homeTournamentAndSeasonFragment)
    }
}
