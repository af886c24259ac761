/*
 * Declares one suspending call that takes an id and a MatchPollOption and returns a
 * MatchPollModel, the same types as MatchesRepository.voteMatchPoll.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchPollModel
import com.valvorix.common.common_models.domain.match_new.MatchPollOption

interface GetMatchesBannerInteractor {
    suspend fun execute(id: String, option: MatchPollOption): OperationResult<MatchPollModel>
}
