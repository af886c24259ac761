/*
 * Holds a match poll's status, the option chosen if there is one, and optional vote counts for the
 * home team, the away team and a draw.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.MatchPollOption
import com.valvorix.core.core_network.type.MatchPollStatus

data class MatchPollFragment(
    val status: MatchPollStatus,
    val chosenOption: MatchPollOption?,
    val pollResult: PollResult?,
) : Fragment.Data {
    data class PollResult(
        val drawVotes: Int,
        val awayTeamVotes: Int,
        val homeTeamVotes: Int,
    )
}
