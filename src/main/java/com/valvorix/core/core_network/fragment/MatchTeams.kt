/*
 * Holds optional home and away sides, each pairing a GraphQL __typename string with a
 * MatchTeamLiteFragment, as Apollo fragment data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class MatchTeams(
    val home: Home?,
    val away: Away?
) : Fragment.Data {
    data class Home(
        val __typename: String,
        val matchTeamLiteFragment: MatchTeamLiteFragment
    )

    data class Away(
        val __typename: String,
        val matchTeamLiteFragment: MatchTeamLiteFragment
    )
}
