/*
 * Converts a Stat_tournament object, whose only field is the seasons list, between JSON and the
 * query model, using YearParticipantsAdapter for each season.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentParticipantsQuery

object SeasonsAdapter3: Adapter<GetTournamentParticipantsQuery.Stat_tournament> {
    private val RESPONSE_NAMES = listOf("seasons")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTournamentParticipantsQuery.Stat_tournament {
        var seasons: List<GetTournamentParticipantsQuery.Season?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The wrapping order matters. obj().nullable() makes each element nullable, and
                // the outer list().nullable() makes the list itself nullable, giving
                // List<Season?>?. For example, "seasons":[null,{...}] yields a two-element list
                // whose first entry is null, and "seasons":null yields null.
                0 -> seasons =
                    YearParticipantsAdapter.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // seasons is optional, so an object without the key produces Stat_tournament(seasons =
        // null).
        return GetTournamentParticipantsQuery.Stat_tournament(
            seasons = seasons
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentParticipantsQuery.Stat_tournament
    ) {
        writer.name("seasons")
        YearParticipantsAdapter.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.seasons)
    }
}
