/*
 * Holds standings split into away, home and total lists, where each entry pairs its GraphQL
 * __typename with the standing-line fragment for that split.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * None of the three lists is nullable, and none has a default value.
 */
data class TeamStandingFragment(
    val away: List<Away>,
    val home: List<Home>,
    val total: List<Total>
) : Fragment.Data {
    data class Away(
        val __typename: String,
        val standingLineWithAwayFragment: StandingLineWithAwayFragment
    )

    data class Home(
        val __typename: String,
        val standingLineWithHomeFragment: StandingLineWithHomeFragment
    )

    data class Total(
        val __typename: String,
        val standingLineWithTotalFragment: StandingLineWithTotalFragment
    )
}
