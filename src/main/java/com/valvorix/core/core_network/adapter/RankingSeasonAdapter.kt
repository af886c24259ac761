/*
 * Converts GetTeamRanksInTournamentQuery.StatRank between JSON and Kotlin. It holds a required
 * integer ranking and an optional season object, which YearSuperShortNameAdapter reads and writes
 * in unbuffered form.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
/**
 * Transformer between GraphQL JSON and [GetTeamRanksInTournamentQuery.StatRank]
 */

object RankingSeasonAdapter : Adapter<GetTeamRanksInTournamentQuery.StatRank> {
    /**
     * Indexes 0 and 1 here match the when branches in fromJson.
     */
    private val FIELD_NAMES = listOf("ranking", "season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamRanksInTournamentQuery.StatRank {
        var ranking: Int? = null
        var season: GetTeamRanksInTournamentQuery.SeasonInfo? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // IntAdapter is not wrapped in nullable(), so ranking must be a JSON number when
                // present.
                0 -> ranking = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> season = YearSuperShortNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // Example: an object with ranking 3 and no season gives ranking 3 and season
                    // null. An object with only season has no ranking, so missingField throws.
                    return GetTeamRanksInTournamentQuery.StatRank(
                        ranking = ranking ?: missingField(reader, "ranking"),
                        season = season
                    )
                }
            }
        }
    }

    /**
     * Writes ranking and then season, and a null season is written as a JSON null rather than left
     * out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamRanksInTournamentQuery.StatRank) {
        writer.name("ranking")
        IntAdapter.toJson(writer, customScalarAdapters, value.ranking)
        writer.name("season")
        YearSuperShortNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.season)
    }
}
