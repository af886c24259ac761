/*
 * Declares one suspending call from a String id to a MatchPollModel, the same types as
 * MatchesRepository.getMatchPoll.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchPollModel

interface GetMatchDetailsInteractor {
    suspend fun execute(id: String): OperationResult<MatchPollModel>
}
