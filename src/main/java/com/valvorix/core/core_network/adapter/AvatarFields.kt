/*
 * Converts a CurrentClub object to and from JSON, using a __typename string plus a fragment built
 * by DetailsFragmentAdapter. fromJson reads __typename first, rewinds the reader to the start of
 * the same object, and then lets the fragment adapter read that object from the beginning. write
 * emits __typename and then the fragment's fields directly into the same object, with no nesting.
 * Neither method opens or closes the object, so a caller must supply the braces, for example
 * through obj(true), which buffers the object so the rewind works.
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

object AvatarFields : Adapter<GetPlayerSeasonsForStatQuery.CurrentClub> {
    /**
     * Only __typename is matched here; the fragment adapter reads every other field after the
     * rewind.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerSeasonsForStatQuery.CurrentClub {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without the rewind, DetailsFragmentAdapter would start reading after the last name this
        // loop consumed and would miss fields that came earlier in the object.
        reader.rewind()

        val detailsFragment = DetailsFragmentAdapter.fromJson(reader, customScalarAdapters)

        // This check runs only after the fragment has been parsed. missingField throws, so an
        // object with no __typename fails even when the fragment read cleanly.
        if (__typename == null) missingField(reader, "__typename")

        return GetPlayerSeasonsForStatQuery.CurrentClub(
            __typename = __typename,
            homeTournamentAndSeasonFragment = detailsFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerSeasonsForStatQuery.CurrentClub) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerSeasonsForStatQuery.CurrentClub) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        DetailsFragmentAdapter.toJson(writer, customScalarAdapters, value.homeTournamentAndSeasonFragment)
    }
}
