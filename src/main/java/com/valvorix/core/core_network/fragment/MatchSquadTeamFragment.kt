/*
 * Holds the parsed squad for one team: the starting lineup, whose manager and lineup list arrive
 * as fragment data tagged with __typename, plus an optional formation code.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class MatchSquadTeamFragment(
    val starting_lineup: Starting_lineup,
    val formation: Formation?
) : Fragment.Data {
    data class Formation(
        val code: String
    )

    data class Manager(
        val __typename: String,
        val statManagerFragment: StatManagerFragment
    )

    data class Starting_lineup(
        val __typename: String,
        val previous: Boolean,
        val manager: Manager?,
        val matchSquadLineUpListFragment: MatchSquadLineUpListFragment
    )
}
