package com.valvorix.common.common_bl.best_posts.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.BestPostModel

/**
 * Best posts of a sport; club apps always get an empty list.
 */
interface GetBestPostsInteractor {
    suspend fun execute(sportId: String): OperationResult<List<BestPostModel>>
}
