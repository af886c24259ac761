/*
 * Reads and writes MatchMeetingsFragment.Match, a __typename plus short match data handled by
 * NextMatchFragmentAdapter. Parsing finds __typename in the object, rewinds, and lets
 * NextMatchFragmentAdapter parse the same object into matchShortDataFragment. Writing follows the
 * same order into one object that the caller owns.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object NodeWrapperAdapter : Adapter<MatchMeetingsFragment.Match> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchMeetingsFragment.Match {
        var __typename: String? = null
        // The loop ends when selectName returns an index outside RESPONSE_NAMES.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object, so start over
        reader.rewind()
        // Without the rewind, NextMatchFragmentAdapter would begin after the fields already passed
        // by the loop.
        val matchShortDataFragment = NextMatchFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The arguments are positional, so __typename is first. If __typename was absent,
        // missingField throws.
        return MatchMeetingsFragment.Match(
        __typename ?: missingField(reader, "__typename"),
        matchShortDataFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchMeetingsFragment.Match,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        NextMatchFragmentAdapter.toJson(writer, customScalarAdapters, value.matchShortDataFragment)
    }
}
