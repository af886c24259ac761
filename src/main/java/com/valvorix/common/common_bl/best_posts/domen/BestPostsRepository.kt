/*
 * One suspending fetch of the best posts for a sport id, returned as a list in OperationResult.
 */
package com.valvorix.common.common_bl.best_posts.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.BestPostModel

interface BestPostsRepository {
    suspend fun getBestPosts(sportId: String): OperationResult<List<BestPostModel>>
}
