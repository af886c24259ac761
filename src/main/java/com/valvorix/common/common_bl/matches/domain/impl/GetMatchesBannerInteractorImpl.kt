/*
 * Forwards an id and a chosen MatchPollOption to MatchesRepository.voteMatchPoll and returns its
 * result unchanged. Both arguments pass through in the same order, with no validation here.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.GetMatchesBannerInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesRepository
import com.valvorix.common.common_models.domain.match_new.MatchPollOption

class GetMatchesBannerInteractorImpl(
    private val repository: MatchesRepository
) : GetMatchesBannerInteractor {
    override suspend fun execute(id: String, option: MatchPollOption) =
        repository.voteMatchPoll(id, option)
}
