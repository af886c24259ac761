package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object LastFiveSeasonAdapter : Adapter<StandingLineWithTotalFragment.LastTotalMatches> {
    private val RESPONSE_NAMES = listOf("lastFiveSeason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StandingLineWithTotalFragment.LastTotalMatches {
        var lastFiveSeason: List<StandingLineWithTotalFragment.LastFiveSeason>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each element before TypenameFragmentAdapter2 reads it, so the
                // element can be rewound. The list may be null.
                0 -> lastFiveSeason = TypenameFragmentAdapter2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return StandingLineWithTotalFragment.LastTotalMatches(
                lastFiveSeason = lastFiveSeason
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StandingLineWithTotalFragment.LastTotalMatches) {
        writer.name("lastFiveSeason")
        // Uses the same adapter chain as fromJson, so a round trip keeps a null list.
        TypenameFragmentAdapter2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.lastFiveSeason)
    }
}
