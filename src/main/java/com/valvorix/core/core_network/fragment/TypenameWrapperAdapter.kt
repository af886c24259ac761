/*
 * Builds MatchBestPlayersFragment.AwayPlayer from one JSON object that holds both a __typename and
 * the fields of the player fragment. The typename is read first, the reader is rewound, and
 * PlayerAdapter3 parses the same object into statPlayerFragment. Writing follows the same order:
 * __typename first, then PlayerAdapter3 on the same writer.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameWrapperAdapter : Adapter<MatchBestPlayersFragment.AwayPlayer> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchBestPlayersFragment.AwayPlayer {
        var _typename: String? = null
        // Only index 0 exists, so the loop continues while __typename comes next, and a repeated
        // key keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment's fields live in the same object, so it is read again from the start
        reader.rewind()
        val fragmentData = PlayerAdapter3.fromJson(reader, customScalarAdapters)
        // A missing __typename is reported only after PlayerAdapter3 has already read the object.
        return MatchBestPlayersFragment.AwayPlayer(
            __typename = _typename ?: missingField(reader, "__typename"),statPlayerFragment = fragmentData
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchBestPlayersFragment.AwayPlayer,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchBestPlayersFragment.AwayPlayer,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PlayerAdapter3.toJson(writer, customScalarAdapters, value.statPlayerFragment)
    }
}
