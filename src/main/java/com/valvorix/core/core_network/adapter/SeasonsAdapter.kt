/*
 * Maps GetSeasonsQuery.SeasonsResponse, whose JSON object carries __typename and a seasons list
 * next to the fields of a fragment read by DetailsFragmentAdapter. fromJson reads the two named
 * keys first, rewinds the reader and lets the fragment adapter read the same object again. write
 * emits the two keys, then lets the fragment adapter append its own fields into the same open
 * object. Both __typename and seasons are required and fail through missingField.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetSeasonsQuery.Season
import com.valvorix.core.core_network.GetSeasonsQuery.SeasonsResponse
import com.valvorix.core.core_network.fragment.DetailsFragmentAdapter

object SeasonsAdapter : Adapter<SeasonsResponse> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "seasons"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SeasonsResponse {
        var typename: String? = null
        var seasons: List<Season>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each season element goes through NamedTournamentsAdapter with obj(). The list
                // itself is required, so an absent seasons key fails further down.
                1 -> seasons = NamedTournamentsAdapter.obj().list().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // The fragment fields are read from the same object, so start it over
        reader.rewind()
        val homeTournamentAndSeason =
            DetailsFragmentAdapter.fromJson(reader, customScalarAdapters)

        return SeasonsResponse(
            typename = typename ?: missingField(reader, "__typename"),
            seasons = seasons ?: missingField(reader, "seasons"),
            homeTournamentAndSeason = homeTournamentAndSeason
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SeasonsResponse
    ) {
        write(writer = writer, customScalarAdapters = customScalarAdapters, value = value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SeasonsResponse
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("seasons")
        NamedTournamentsAdapter.obj().list().toJson(writer, customScalarAdapters, value.seasons)
        // No name is written before the fragment, so its fields land flat in the same object,
        // matching how fromJson reads them after the rewind.
        DetailsFragmentAdapter.toJson(writer, customScalarAdapters, value.homeTournamentAndSeason)
    }
}
