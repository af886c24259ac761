/*
 * Declares one suspending call that takes a date String, not an id, and returns TeaserMatchModel
 * items.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.TeaserMatchModel

/**
 * The teaser matches of a player.
 */
interface MatchesLoader {
    suspend fun execute(date: String): OperationResult<List<TeaserMatchModel>>
}
