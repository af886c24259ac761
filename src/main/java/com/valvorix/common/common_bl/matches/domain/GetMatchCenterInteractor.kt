/*
 * Declares one suspending call from a String id to a TeaserMatchModel list; MatchesRepository has
 * three calls with that same shape.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.TeaserMatchModel

/**
 * The teaser matches of a team.
 */
interface GetMatchCenterInteractor {
    suspend fun execute(id: String): OperationResult<List<TeaserMatchModel>>
}
