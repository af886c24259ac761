/*
 * Parses a season object in two passes: first it scans only for __typename, then it rewinds the
 * reader and hands the whole object to SeasonTournamentFragmentAdapter. Both results are combined
 * into HomeTournamentAndSeasonFragment.Season. Writing mirrors this by emitting __typename and
 * then letting the fragment adapter add its fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameDataAdapter : Adapter<HomeTournamentAndSeasonFragment.Season> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): HomeTournamentAndSeasonFragment.Season {
        var typename: kotlin.String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Rewinding returns to the start of the current object, so the fragment adapter also sees
        // fields passed over while looking for __typename; the reader must support rewinding.
        reader.rewind()
        val seasonTournamentFragment = SeasonTournamentFragmentAdapter.fromJson(reader, customScalarAdapters)

        // The fragment is already parsed at this point, but a missing __typename still makes
        // missingField throw.
        return HomeTournamentAndSeasonFragment.Season(
            __typename = typename ?: missingField(reader, "__typename"),
            seasonTournamentFragment = seasonTournamentFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HomeTournamentAndSeasonFragment.Season
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before the fragment, so its fields sit beside __typename in one
        // object, as the reader expects.
        SeasonTournamentFragmentAdapter.toJson(writer, customScalarAdapters, value.seasonTournamentFragment)
    }
}
