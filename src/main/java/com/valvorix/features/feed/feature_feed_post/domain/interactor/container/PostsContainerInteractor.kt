/*
 * Declares the posts tab's sport calls: reloadData streams sports state for a sport id; saveSport
 * stores the chosen sport.
 */
package com.valvorix.features.feed.feature_feed_post.domain.interactor.container

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.features.feed.feature_feed_post.domain.model.SportsState
import kotlinx.coroutines.flow.Flow

interface PostsContainerInteractor {
    fun reloadData(sport: String?): Flow<SportsState>

    suspend fun saveSport(sport: SportModel)
}
