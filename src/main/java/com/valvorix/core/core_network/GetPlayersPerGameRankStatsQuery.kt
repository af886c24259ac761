/*
 * Defines a GraphQL query for per-game player ranking statistics across one or more seasons. The
 * constructor properties are the query variables, which serializeVariables passes to
 * SeasonFilterWriter. adapter() parses the response into the nested Data, Stat, Football and
 * Stat_season classes. Their field names and nullability mirror the selection set in the document
 * string, so changing one means changing the other.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.StatRankingAttribute
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.SeasonFilterWriter
import com.valvorix.core.core_network.adapter.StatAdapter
import com.valvorix.core.core_network.fragment.PlayersStatFragment
import com.apollographql.apollo.api.CompiledField

/**
 * Only seasonId is required. Apollo keeps Optional.Absent distinct from Optional.Present(null), so
 * a caller can leave a filter out instead of sending it as null.
 */
data class GetPlayersPerGameRankStatsQuery(
    val seasonId: List<String>,
    val limit: Optional<Int?> = Optional.Absent,
    val attributes: Optional<List<StatRankingAttribute>?> = Optional.Absent,
    val amplua: Optional<List<Position>?> = Optional.Absent,
    val teams: Optional<List<String>?> = Optional.Absent,
) : Query<GetPlayersPerGameRankStatsQuery.Data> {
    /**
     * The root field is named "data" and typed as the schema's Query type, which is where Apollo
     * starts reading the response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String = Document.getDocument()

    override fun name(): String = "GetPlayersPerGameRankStats"

    override fun id(): String = "b6d7eba306066e015382f0cfcddf44c2b1ca1e6a844d89da7815b502cd4f91b1"

    /**
     * Writing the variables is left entirely to SeasonFilterWriter, and withDefaultValues is
     * passed through unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ): Unit = SeasonFilterWriter.writeSeasonFilter(writer, this, customScalarAdapters, withDefaultValues)

    /**
     * StatAdapter, wrapped with obj(), reads the response as a JSON object.
     */
    override fun adapter(): Adapter<Data> = 
        StatAdapter.obj()


    data class Data(
        val stat: Stat,
    ) : Query.Data

    data class Stat(
        val football: Football,
    )

    /**
     * stat_season is nullable, so callers must handle a missing season list, while each season's
     * rankingPlayerStatPerGame list is declared non-null.
     */
    data class Football(
        val stat_season: List<Stat_season>?,
    )

    data class Stat_season(
        val id: String,
        val shortName: String,
        val tournament: Tournament,
        val rankingPlayerStatPerGame: List<RankingPlayerStatPerGame>
    )

    data class Tournament(
        val id: String,
    )

    data class RankingPlayerStatPerGame(
        val __typename: String,
        val playersStatFragment: PlayersStatFragment,
    )

    companion object Document {
        /**
         * The list variable $attributes is passed as the input field attribute of
         * rankingPlayerStatPerGame. The PlayersStatFragment and TagPersonInfoFragment definitions
         * are appended after the operation, so the text is complete on its own.
         */
        fun getDocument(): String = "query GetPlayersPerGameRankStats(${'$'}seasonId: [String!]!, ${'$'}limit: Int, ${'$'}attributes: [statRankingAttribute!], ${'$'}amplua: [Position!], ${'$'}teams: [String!]) { stat { football { stat_season(id: ${'$'}seasonId) { id shortName tournament { id } rankingPlayerStatPerGame(input: { limit: ${'$'}limit attribute: ${'$'}attributes amplua: ${'$'}amplua teams: ${'$'}teams } ) { __typename ...PlayersStatFragment } } } } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment PlayersStatFragment on statRankingPlayerStat { attribute items { rank value player { id lastName tag { __typename ...TagPersonInfoFragment } } team { tag { logo { url } } } } }"
    }
}
