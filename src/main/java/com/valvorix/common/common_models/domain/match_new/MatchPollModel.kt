/*
 * Poll state, where the vote result and the chosen option may be null but the poll status is
 * always present.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchPollModel(
    val result: PollVotes?,
    val chosenOption: MatchPollOption?,
    val pollStatus: MatchPollStatus,
)
