/*
 * Decodes GetTournamentSeasonsQuery.Tournament from an object holding __typename, a seasons array
 * and further fields read by DetailsFragmentAdapter. The first loop picks out __typename and
 * seasons, decoding each array element with TournamentAdapter3. The reader is then rewound so the
 * fragment adapter can read the same object from its start. writeValue writes __typename, the
 * seasons array and then the fragment's fields, all inside one JSON object.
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
import com.valvorix.core.core_network.GetTournamentSeasonsQuery
import com.valvorix.core.core_network.fragment.DetailsFragmentAdapter

object SeasonsAdapter2 : Adapter<GetTournamentSeasonsQuery.Tournament> {

    private val FIELD_NAMES = listOf(
        "__typename",
        "seasons"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTournamentSeasonsQuery.Tournament {
        var _typename: String? = null
        // Null means the seasons key was not seen. An empty array instead sets an empty list,
        // which passes the check below.
        var _seasons: List<GetTournamentSeasonsQuery.Season>? =
            null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                // list() reads a JSON array and obj() wraps each element for
                // TournamentAdapter3; an empty array gives an empty list, not an error.
                1 -> _seasons = TournamentAdapter3.obj().list().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // Must follow the rewind, because the first loop has already consumed the object's keys
        // and DetailsFragmentAdapter needs them again.
        val __fragment = DetailsFragmentAdapter.fromJson(reader, customScalarAdapters)
        // Arguments run left to right, so a reply missing both keys fails on __typename before
        // seasons is checked.
        return GetTournamentSeasonsQuery.Tournament(
            _typename ?: missingField(reader, "__typename"),
            _seasons ?: missingField(reader, "seasons"),
            __fragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentSeasonsQuery.Tournament,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentSeasonsQuery.Tournament,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("seasons")
        TournamentAdapter3.obj().list().toJson(writer, customScalarAdapters, value.seasons)
        DetailsFragmentAdapter.toJson(writer, customScalarAdapters, value.__fragment)
    }
}
