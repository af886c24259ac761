/*
 * Turns GetTournamentTeaserMatchesQuery.Stat into JSON and back, handing its single field to
 * StatTournamentDataWrapperAdapter wrapped by obj(), so that adapter sees only the inside of the
 * nested object. The parse loop collects the value, a null check enforces that it was present, and
 * only then is the Stat built.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads the required "football" object of GetTournamentTeaserMatchesQuery.Stat through
 * StatTournamentDataWrapperAdapter.
 */
object FootballWrapperAdapter5 : com.apollographql.apollo.api.Adapter<GetTournamentTeaserMatchesQuery.Stat> {
    private val RESPONSE_NAMES = listOf(
        "football",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTournamentTeaserMatchesQuery.Stat {
        var football: GetTournamentTeaserMatchesQuery.Football? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football =
                    StatTournamentDataWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Reached with football null when no "football" key was selected; missingField then stops
        // parsing, so a Stat is never built without it.
        if (football == null) {
            missingField(reader, "football")
        }

        return GetTournamentTeaserMatchesQuery.Stat(
            football = football,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentTeaserMatchesQuery.Stat,
    ) {
        // toJson writes only the key and its value; opening and closing the surrounding object is
        // left to whoever calls it.
        writer.name("football")
        StatTournamentDataWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
