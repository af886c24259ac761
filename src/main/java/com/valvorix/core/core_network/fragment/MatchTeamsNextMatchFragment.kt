/*
 * Holds a teaser with an optional list of next matches, each carrying an id and optional home and
 * away sides that wrap a team's __typename and MatchTeamInfoFragment; Team and Team1 share fields
 * but are distinct types.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class MatchTeamsNextMatchFragment(
    val teaser: Teaser?
) : Fragment.Data {

    data class Team1(
        val __typename: String,
        val matchTeamInfoFragment: MatchTeamInfoFragment
    )

    data class Away(
        val team: Team1?
    )

    data class Team(
        val __typename: String,
        val matchTeamInfoFragment: MatchTeamInfoFragment
    )

    data class Home(
        val team: Team?
    )

    data class Next(
        val id: String,
        val home: Home?,
        val away: Away?
    )

    data class Teaser(
        val next: List<Next?>?
    )

}
