/*
 * Converts a StandingLineWithHomeFragment.LastHomeMatches to and from a JSON object that holds one
 * nullable array, lastFiveSeason. Each array entry goes through TypenameFragmentAdapter17 inside a
 * buffered object adapter. The write path uses the same adapter chain, so both directions treat
 * entries alike.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING")
object LastFiveSeasonsAdapter : Adapter<StandingLineWithHomeFragment.LastHomeMatches> {
    private val RESPONSE_NAMES =
        listOf(
            "lastFiveSeason",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): StandingLineWithHomeFragment.LastHomeMatches {
        // Stays null both when the key is absent and when its value is JSON null, and the result
        // cannot tell these two cases apart.
        var _lastFiveSeason: List<StandingLineWithHomeFragment.LastFiveSeason>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The list may be null; obj(true) buffers every entry before its adapter reads it.
                0 -> _lastFiveSeason =
                    TypenameFragmentAdapter17.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return StandingLineWithHomeFragment.LastHomeMatches(
            lastFiveSeason = _lastFiveSeason,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StandingLineWithHomeFragment.LastHomeMatches,
    ) {
        // The key is always written, with a JSON null when lastFiveSeason is null.
        writer.name("lastFiveSeason")
        TypenameFragmentAdapter17.obj(true).list().nullable().toJson(
            writer, customScalarAdapters, value.lastFiveSeason,
        )
    }
}
