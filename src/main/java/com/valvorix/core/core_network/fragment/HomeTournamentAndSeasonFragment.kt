/*
 * Holds an optional home-tournament record with a required name and a list of seasons, each
 * keeping its __typename beside a SeasonTournamentFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class HomeTournamentAndSeasonFragment(
    val homeTournamentTeamSeasonRaw: HomeTournamentTeamSeasonRaw?,
) : Fragment.Data {
    data class HomeTournamentTeamSeasonRaw(
        val name: String,
        val seasons: List<Season>,
    )
    data class Season(
        val __typename: String,
        val seasonTournamentFragment: SeasonTournamentFragment,
    )
}
