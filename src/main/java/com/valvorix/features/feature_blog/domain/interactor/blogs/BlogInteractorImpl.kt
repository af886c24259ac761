/*
 * Loads one page of a blog's posts as a single-value Flow, adding blog details on a reload and
 * native ads to each page. loadPosts resets the paging fields on reload and asks the repository
 * for the next page using the user id and locale code. It then hands a success to
 * handleLoadResult, which advances the page counter and lets the ads repository place ads. State
 * from one call feeds the next, so pages follow the order in which the flows are collected.
 */
package com.valvorix.features.feature_blog.domain.interactor.blogs

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_models.domain.content_subscriptions.BlogResponseModel
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_blog.domain.repository.BlogRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class BlogInteractorImpl(
    private val repository: BlogRepository,
    private val settingsLocalSource: MainSettingsDataSource,
    private val userDataLocalSource: UserSettingsDataSource,
    private val adsManager: AdsRepository
) : BlogsInteractor {

    /**
     * Page counter sent to the repository as its offset. It starts at 1 and goes up by one after
     * each successful page.
     */
    private var loadIndex = 1
    /**
     * Position handed to the ads repository for the next page. It is replaced only when the ads
     * repository returns a non-null value.
     */
    private var offset = 0

    override fun loadPosts(
        blogId: String,
        blogName: String?,
        blogFounderName: String?,
        reload: Boolean
    ): Flow<BlogResponseModel> {
        // This is a cold flow, so nothing runs, including the reset below, until it is collected.
        return flow {
            if (reload) {
                loadIndex = 1
                offset = 0
            }

            // Blog details are fetched only on a reload with a missing name. Only the
            // blogInfoModel of the fetch is carried forward, and its error field is never read.
            val blogInfo = when {
                (blogName.isNullOrEmpty() || blogFounderName.isNullOrEmpty()) && reload -> {
                    loadBlogInfo(blogId)
                }
                else -> {
                    null
                }
            }

            // The counter is read before the call and incremented afterwards in handleLoadResult,
            // so a reload sends 1 and the next page sends 2.
            val index = loadIndex
            val language = settingsLocalSource.getLocaleCode()

            val settings = loadSettings()
            // The page counter goes in as offset and the locale code as sortOrder, and the page
            // size is fixed at 20.
            val operationResult = repository.loadPosts(
                userId = settings,
                blogId = blogId,
                offset = index,
                limit = 20,
                sortOrder = language,
            )

            val result = when (operationResult) {
                is OperationResult.Success -> {
                    // paging is true for every call that is not a reload, so ad placement
                    // continues from the stored offset.
                    handleLoadResult(operationResult.value, blogInfo?.blogInfoModel, !reload)
                }

                is OperationResult.Failure -> {
                    BlogResponseModel(error = operationResult.exception)
                }
            }

            // Exactly one value is emitted per collection. A repository Failure becomes an error
            // model here, and anything thrown above, including during blog-info or settings reads,
            // is turned into one by catch.
            emit(result)
        }
            .catch { throwable ->
                emit(BlogResponseModel(error = throwable))
            }
    }

    private suspend fun handleLoadResult(
        response: FeedData,
        blogInfo: BlogInfoModel?,
        paging: Boolean
    ): BlogResponseModel {
        // The counter moves only on success, so a failed page is requested again with the same
        // counter.
        ++loadIndex
        // Feed items that are not BaseModel are dropped before ads are placed.
        val list = response.feedItems.filterIsInstance<BaseModel>()
        return BlogResponseModel(
            data = addNativeAdsIfAdsEnabled(paging, list),
            hasMore = response.hasMore,
            error = null,
            blogInfoModel = blogInfo
        )
    }

    private suspend fun loadSettings(): String {
        return userDataLocalSource.getUserId()
    }

    private suspend fun loadBlogInfo(blogId: String): BlogResponseModel {
        val operationResult = repository.loadBlogInfo(blogId)
        return when (operationResult) {
            is OperationResult.Success -> BlogResponseModel(blogInfoModel = operationResult.value)
            is OperationResult.Failure -> BlogResponseModel(error = operationResult.exception)
        }
    }

    private suspend fun addNativeAdsIfAdsEnabled(
        paging: Boolean,
        list: List<BaseModel>
    ): List<BaseModel> {
        // a fresh page places ads from position 3, further pages continue from the stored offset
        val start = if (paging) offset else 3
        // In the returned pair, first is the list with any ads added and second is the offset to
        // continue from.
        val result = adsManager.addNativeToPostsIfAdsEnabled(start, list, AdRequest())
        result.second?.let {
            offset = it
        }
        return result.first
    }

}
