/*
 * Converts the StatTournament model of GetTournamentSeasonsWithStatQuery to and from JSON. The
 * current season goes to IdShortNameAdapter2 and each season entry goes to ShortTournamentAdapter.
 * fromJson gathers both fields before building the model, so their order in the JSON does not
 * matter.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTournamentSeasonsWithStatQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentSeasonsWithStatQuery.CurrentSeason
import com.valvorix.core.core_network.GetTournamentSeasonsWithStatQuery.StatTournament

object CurrentSeasonStatsAdapter : Adapter<StatTournament> {
    private val RESPONSE_NAMES = listOf(
        "currentSeason",
        "seasonsWithStat",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatTournament {
        var currentSeason: CurrentSeason? = null
        var seasonsWithStat: List<GetTournamentSeasonsWithStatQuery.SeasonsWithStat>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The current season stays null whether it is sent as null or never sent.
                0 -> currentSeason = IdShortNameAdapter2.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                // Neither the list nor its items are wrapped in nullable(), so each item must be
                // an object.
                1 -> seasonsWithStat = ShortTournamentAdapter.obj().list()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // seasonsWithStat is required, and missingField throws when it never arrived;
        // currentSeason is passed through even when null.
        return StatTournament(
            currentSeason = currentSeason,
            seasonsWithStat = seasonsWithStat ?: missingField(reader, "seasonsWithStat"),
        )
    }

    /**
     * A missing currentSeason is written as JSON null, so both names always appear in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatTournament) {
        writer.name("currentSeason")
        IdShortNameAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.currentSeason)
        writer.name("seasonsWithStat")
        ShortTournamentAdapter.obj().list()
            .toJson(writer, customScalarAdapters, value.seasonsWithStat)
    }
}
