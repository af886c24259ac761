/*
 * Chooses which best posts a sport gets: the CLUB app type group gets a successful empty list, and
 * other groups get the repository result passed through onErrorReturn with an empty-list fallback.
 */
package com.valvorix.common.common_bl.best_posts.data

import com.valvorix.common.common_bl.best_posts.domen.BestPostsRepository
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.app.AppTypeGroup
import com.valvorix.common.common_models.domain.posts.BestPostModel
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_api.onErrorReturn
import com.valvorix.common.common_utils.result_api.success

internal class GetBestPostsInteractorImpl(
    private val repository: BestPostsRepository,
    private val appTypeHolder: AppTypeHolder
) : GetBestPostsInteractor {

    override suspend fun execute(sportId: String): OperationResult<List<BestPostModel>> {
        // This check runs first, so in the CLUB group the repository, and with it the network, is
        // never called.
        if (appTypeHolder.getAppTypeGroup() == AppTypeGroup.CLUB) return success(emptyList())
        return repository.getBestPosts(sportId).onErrorReturn { emptyList() }
    }
}
