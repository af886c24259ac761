/*
 * Converts MatchContentDataFragment.OnStatYellowCard to and from JSON. Parsing reads __typename,
 * rewinds, and hands the same object to PlayerEventAdapter, whose result becomes
 * yellowCardFragment. Writing emits __typename and then lets PlayerEventAdapter add its fields to
 * the same object, so the caller must open and close it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object NodeFragmentAdapter : Adapter<MatchContentDataFragment.OnStatYellowCard> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchContentDataFragment.OnStatYellowCard {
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
        // Because of the rewind, PlayerEventAdapter starts at the first field rather than after
        // what the loop consumed.
        val playerFragment = PlayerEventAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes missingField throw, even though the player event has already
        // been parsed.
        return MatchContentDataFragment.OnStatYellowCard(
        __typename = __typename ?: missingField(reader, "__typename"),yellowCardFragment = playerFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchContentDataFragment.OnStatYellowCard,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PlayerEventAdapter.toJson(writer, customScalarAdapters, value.yellowCardFragment)
    }
}
