/*
 * Pairs required home and away lists, which may be empty, whose entries each carry a GraphQL
 * __typename plus that side's MatchTeamGoalsPerQuarterFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class MatchTeamsGoalsPerQuarterFragment(
    val home: List<Home>,
    val away: List<Away>
) : Fragment.Data {

    data class Home(
        val __typename: String,
        val matchTeamGoalsPerQuarterFragment: MatchTeamGoalsPerQuarterFragment
    )

    data class Away(
        val __typename: String,
        val matchTeamGoalsPerQuarterFragment: MatchTeamGoalsPerQuarterFragment
    )
}
