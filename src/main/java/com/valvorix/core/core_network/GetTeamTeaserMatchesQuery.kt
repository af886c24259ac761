/*
 * Loads a team's teaser matches, split into last, next and current entries. TeamIdInputAdapter
 * writes teamId as $teamId. The response walks stat, then football, then stat_team, then teaser,
 * and StatWrapperAdapter7 maps it into the nested classes below. Each match entry carries
 * __typename plus the MatchShortDataFragment fields.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TeamIdInputAdapter
import com.valvorix.core.core_network.adapter.StatWrapperAdapter7
import com.valvorix.core.core_network.fragment.MatchShortDataFragment
import com.apollographql.apollo.api.CompiledField

data class GetTeamTeaserMatchesQuery(
    val teamId: String,
) : Query<GetTeamTeaserMatchesQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    data class Data(
        val stat: Stat,
    ) : Query.Data

    data class Stat(
        val football: Football,
    )

    data class Football(
        val stat_team: Stat_team?,
    )

    data class Stat_team(
        val teaser: Teaser?,
    )

    /**
     * last and next are nullable lists whose elements may also be null. Their sizes are fixed in
     * the request as last: 1 and next: 2, so one last and two next matches are asked for.
     */
    data class Teaser(
        val last: List<Last?>?,
        val next: List<Next?>?,
        val current: Current?,
    )

    data class Last(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment,
    )

    data class Next(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment,
    )

    /**
     * Last, Next and Current have identical fields; they stay separate types because each maps a
     * different field of Teaser.
     */
    data class Current(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment,
    )

    companion object {
        /**
         * Besides the TagTeamInfoFragment and MatchTeamShortDataFragment chain, this document must
         * include MatchBettingOddsFragment, because MatchShortDataFragment spreads it for
         * bookmaker odds.
         */
        val document: String =
            "query GetTeamTeaserMatches(\$teamId: ID!) { stat { football { stat_team(id: \$teamId) { teaser(last: 1, next: 2) { last { __typename ...MatchShortDataFragment } next { __typename ...MatchShortDataFragment } current { __typename ...MatchShortDataFragment } } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchBettingOddsFragment on statMatch { bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment MatchShortDataFragment on statMatch { __typename id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId dateOnly season { tournament { name } } ...MatchBettingOddsFragment }"
    }

    override fun name(): String = "GetTeamTeaserMatches"

    override fun id(): String = "ecbac33a51a202556e2ea65f3b948ea9d57a0f414079024d772dd7c4a8f95cd1"

    override fun document(): String = document

    override fun adapter(): Adapter<Data> = StatWrapperAdapter7.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        TeamIdInputAdapter.write(writer, this, customScalarAdapters, withDefaults)
    }
}
