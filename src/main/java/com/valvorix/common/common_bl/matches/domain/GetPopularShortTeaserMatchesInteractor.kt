/*
 * Declares a suspending call with no arguments that returns ShortTeaserMatchModel items, matching
 * the types of MatchesRepository.getPopularTeaserMatches.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel

interface GetPopularShortTeaserMatchesInteractor {
    suspend fun execute(): OperationResult<List<ShortTeaserMatchModel>>
}
