/*
 * Maps the tournament stats object, with its current season and a list of seasons, to and from
 * GetTournamentSeasonsQuery.Stat_tournament. Both fields are optional: fromJson never calls
 * missingField, so an absent key and a JSON null both leave the property null. Current-season
 * objects go through IdShortNameAdapter and list entries go through TournamentAdapter3.
 * writeSeasonsInfo, called by toJson, always writes both keys into an object that is already open,
 * writing null for missing values.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentSeasonsQuery

object SeasonsInfoAdapter2 : Adapter<GetTournamentSeasonsQuery.Stat_tournament> {

    private val FIELD_NAMES = listOf(
        "currentSeason",
        "seasons"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTournamentSeasonsQuery.Stat_tournament {
        var currentSeason: GetTournamentSeasonsQuery.CurrentSeason? = null
        var seasons: List<GetTournamentSeasonsQuery.Season?>? = null

        // Keys that do not match are skipped, and selectName gives -1 when the object ends.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> currentSeason = IdShortNameAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                // Read the wrappers from the inside out: each entry may be null and the whole list
                // may be null, so both [null, {...}] and null are accepted.
                1 -> seasons = TournamentAdapter3.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTournamentSeasonsQuery.Stat_tournament(
            currentSeason = currentSeason,
            seasons = seasons
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentSeasonsQuery.Stat_tournament
    ) {
        writeSeasonsInfo(writer, customScalarAdapters, value)
    }

    fun writeSeasonsInfo(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentSeasonsQuery.Stat_tournament
    ) {
        writer.name("currentSeason")
        IdShortNameAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.currentSeason)
        writer.name("seasons")
        TournamentAdapter3.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.seasons)
    }
}
