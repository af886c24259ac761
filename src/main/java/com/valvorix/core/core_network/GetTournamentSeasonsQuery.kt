/*
 * Fetches the current season and the season list of one football tournament, looked up by id,
 * through Apollo. IdInputAdapter10 writes the single id variable in serializeVariables. The
 * adapter from adapter() parses the response into Data, which mirrors the query's stat, football,
 * stat_tournament nesting.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.IdInputAdapter10
import com.valvorix.core.core_network.adapter.StatWrapperAdapter8
import com.apollographql.apollo.api.CompiledField

data class GetTournamentSeasonsQuery(
    val id: String,
) : Query<GetTournamentSeasonsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    /**
     * Must match OPERATION_ID character for character.
     */
    override fun id(): String =
        "8f38f58f7c8d50b047da0dadd8eb52c617cbb040996969bd63afdb837bf8fb62"

    override fun name(): String = "GetTournamentSeasons"

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = StatWrapperAdapter8.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        IdInputAdapter10.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    data class Data(
        val stat: Stat,
    ) : Query.Data

    data class Stat(
        val football: Football,
    )

    /**
     * stat and football are non-null, but stat_tournament may be null, so it is the first level
     * where a caller must check.
     */
    data class Football(
        val stat_tournament: Stat_tournament?,
    )

    /**
     * seasons may be null and so may any entry in it, so the first season's end date is read as
     * stat_tournament?.seasons?.firstOrNull()?.endDate.
     */
    data class Stat_tournament(
        val currentSeason: CurrentSeason?,
        val seasons: List<Season?>?,
    )

    data class CurrentSeason(
        val id: String,
        val shortName: String,
    )

    data class Season(
        val id: String,
        val shortName: String,
        val endDate: String,
    )

    companion object {
        const val OPERATION_ID: String =
            "8f38f58f7c8d50b047da0dadd8eb52c617cbb040996969bd63afdb837bf8fb62"

        const val OPERATION_NAME: String = "GetTournamentSeasons"

        /**
         * Selects id and shortName for currentSeason, plus endDate for each season, which matches
         * the fields of CurrentSeason and Season.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetTournamentSeasons(${'$'}id: ID!) { stat { football { stat_tournament(id: ${'$'}id) { currentSeason { id shortName } seasons { id shortName endDate } } } } }"
    }
}
