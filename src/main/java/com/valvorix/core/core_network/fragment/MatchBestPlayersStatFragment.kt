/*
 * Holds the best-players statistics for three match groupings. Each grouping is a list whose
 * elements pair the object's __typename with the MatchBestPlayersFragment data parsed from it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class MatchBestPlayersStatFragment(
    val last5Matches: List<Last5Match>,
    val last10Matches: List<Last10Match>,
    val lastSeasonsGroup: List<LastSeasonsGroup>,
) : Fragment.Data {
    /**
     * The three element types have the same shape but remain separate types.
     */
    data class Last5Match(
        val __typename: String,
        val matchBestPlayersFragment: MatchBestPlayersFragment,
    )

    data class Last10Match(
        val __typename: String,
        val matchBestPlayersFragment: MatchBestPlayersFragment,
    )

    data class LastSeasonsGroup(
        val __typename: String,
        val matchBestPlayersFragment: MatchBestPlayersFragment,
    )
}
