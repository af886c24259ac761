/*
 * Wraps the network fetch of best posts for a sport ID in resultHandler.catchingResult, so callers
 * get its result type rather than a bare network call.
 */
package com.valvorix.common.common_bl.best_posts.data

import com.valvorix.common.common_bl.best_posts.domen.BestPostsRepository
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.BestPostsNetworkSource

internal class BestPostsRepositoryImpl(
    private val resultHandler: ResultHandler,
    private val bestPostsNetworkSource: BestPostsNetworkSource
) : BestPostsRepository {
    override suspend fun getBestPosts(sportId: String) = resultHandler.catchingResult {
        bestPostsNetworkSource.getBestPosts(sportId)
    }
}
