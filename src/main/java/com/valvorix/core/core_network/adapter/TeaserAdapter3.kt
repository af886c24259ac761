/*
 * Converts the CurrentSeason object of GetTournamentTeaserMatchesQuery, whose single optional
 * teaser field is handed to PageLinksAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery.CurrentSeason
import com.valvorix.core.core_network.GetTournamentTeaserMatchesQuery.Teaser

object TeaserAdapter3 : Adapter<CurrentSeason> {

    private val RESPONSE_KEYS = listOf("teaser")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CurrentSeason {
        var teaser: Teaser? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> {
                    // obj lets PageLinksAdapter parse the nested teaser between its braces and
                    // nullable turns a JSON null into a null teaser; a key that never appears also
                    // leaves teaser null, since nothing here is required.
                    teaser = PageLinksAdapter.obj()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        return CurrentSeason(
            teaser = teaser
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CurrentSeason
    ) {
        // teaser is always written, as null when unset, so the set of keys in the output does not
        // depend on the value.
        writer.name("teaser")
        PageLinksAdapter.obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.teaser)
    }
}
