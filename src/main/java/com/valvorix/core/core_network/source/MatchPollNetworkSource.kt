package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.common.common_models.domain.match_new.MatchPollOption

/**
 * The "who wins" poll of a match.
 */
interface MatchPollNetworkSource {
    suspend fun getMatchPoll(matchId: String): MatchPollModel

    /**
     * Returns the poll as it stands after the vote.
     */
    suspend fun voteMatchPoll(matchId: String, chosenOption: MatchPollOption): MatchPollModel
}
