/*
 * Declares the suspending load of the sport list, with failure returned inside OperationResult.
 */
package com.valvorix.features.feed.feature_feed_post.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel

interface SportsRepository {
    suspend fun loadSports(): OperationResult<List<SportModel>>
}
