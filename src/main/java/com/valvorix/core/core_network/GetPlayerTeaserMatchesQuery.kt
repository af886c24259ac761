/*
 * Fetches the recent and upcoming matches of a player's current club through a GraphQL query. The
 * player id is the only variable, written by PlayerIdInputAdapter. GetPlayerTeaserMatchesAdapter
 * parses the reply into the chain Data, Stat, Football, Stat_player, CurrentClub and Teaser. Each
 * match in last, next or current is held as a MatchShortDataFragment with its __typename.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetPlayerTeaserMatchesAdapter
import com.valvorix.core.core_network.adapter.PlayerIdInputAdapter
import com.valvorix.core.core_network.fragment.MatchShortDataFragment
import com.apollographql.apollo.api.CompiledField

data class GetPlayerTeaserMatchesQuery(
    val playerId: String
) : Query<GetPlayerTeaserMatchesQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The teaser arguments last: 1 and next: 2 are literals in the text, not variables, so
     * changing how many matches are asked for means editing this string. Four fragment definitions
     * follow the operation because MatchShortDataFragment spreads MatchTeamShortDataFragment and
     * MatchBettingOddsFragment, and MatchTeamShortDataFragment in turn spreads
     * TagTeamInfoFragment.
     */
    companion object {
        // GraphQL document sent for this operation
        val OPERATION_DOCUMENT: String
            get() = "query GetPlayerTeaserMatches(\$playerId: ID!) { stat { football { stat_player(id: \$playerId) { currentClub { teaser(last: 1, next: 2) { last { __typename ...MatchShortDataFragment } next { __typename ...MatchShortDataFragment } current { __typename ...MatchShortDataFragment } } } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchBettingOddsFragment on statMatch { bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment MatchShortDataFragment on statMatch { __typename id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId dateOnly season { tournament { name } } ...MatchBettingOddsFragment }"
    }

    override fun id(): String = "1e8a504224a6b47634bc35979df0041cf4fc30034c9ab455923502d8928903da"

    override fun name(): String = "GetPlayerTeaserMatches"

    override fun adapter(): Adapter<Data> = GetPlayerTeaserMatchesAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        PlayerIdInputAdapter.write(writer, this, customScalarAdapters, withDefaults)
    }

    data class Data(
        val stat: Stat
    ) : Query.Data

    data class Stat(
        val football: Football
    )

    /**
     * stat and football are non-null, but every level from stat_player down may be null, so a
     * caller reaching a match checks stat_player, currentClub and teaser in that order.
     */
    data class Football(
        val stat_player: Stat_player?
    )

    data class Stat_player(
        val currentClub: CurrentClub?
    )

    data class CurrentClub(
        val teaser: Teaser?
    )

    /**
     * last and next are nullable lists whose items may also be null, while current is a single
     * optional match.
     */
    data class Teaser(
        val last: List<Last?>?,
        val next: List<Next?>?,
        val current: Current?
    )

    /**
     * Last, Next and Current have the same shape but are separate classes, one per response field.
     */
    data class Last(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment
    )

    data class Next(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment
    )

    data class Current(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment
    )
}
