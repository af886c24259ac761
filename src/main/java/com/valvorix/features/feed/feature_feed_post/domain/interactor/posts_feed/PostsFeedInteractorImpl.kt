/*
 * Loads the posts feed one page per collection, keeping page and adOffset across calls so that
 * calls without reload continue where the last page ended. When neither a sport nor a tag is
 * given, the saved posts-feed sport is used. A successful repository result becomes a
 * FeedDataModel with native ads threaded into the posts. A Failure result and an error thrown
 * while loading both become an empty model with hasMore false and the error set, so the collector
 * receives them as data rather than as exceptions.
 */
package com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedDataModel
import com.valvorix.features.feed.feature_feed_post.domain.repository.PostsFeedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal class PostsFeedInteractorImpl(
    private val postsFeedRepository: PostsFeedRepository,
    private val adsManager: AdsRepository,
    private val savedSportsLocalSource: SavedSportsLocalSource,
) : PostsFeedInteractor {

    /** The next page (1-based) and the position the next native ad goes to; a reload resets both. */
    private var page = 1
    private var adOffset = FIRST_AD_POSITION

    override fun loadPosts(
        filter: PostsFeedFilter,
        sport: SportModel?,
        tagId: String?,
        reload: Boolean,
    ): Flow<FeedDataModel> = flow {
        // The reset happens at collection time, so a reload flow that is built but never collected
        // leaves the paging as it was.
        if (reload) {
            page = 1
            adOffset = FIRST_AD_POSITION
        }
        // An explicit sport is kept even with a tag; the saved sport applies only when both are
        // null, and with a tag alone selectedSport stays null.
        val selectedSport = sport ?: if (tagId == null) savedSportsLocalSource.getPostsFeedSavedSport() else null
        val result = postsFeedRepository.loadPosts(
            filter = filter,
            sportId = selectedSport?.id,
            tagId = tagId,
            page = page,
            pageSize = PAGE_SIZE,
        )
        val model = when (result) {
            is OperationResult.Success -> {
                // The page advances only on success, so a failed page is asked for again.
                page++
                val posts = result.value.feedItems.filterIsInstance<BaseModel>()
                // Ads are placed from adOffset onward in this page's posts; the request is tagged
                // as a post page and carries the sport's name when there is one.
                val (withAds, nextOffset) = adsManager.addNativeToPostsIfAdsEnabled(
                    firstInsertPosition = adOffset,
                    items = posts,
                    postsAdRequest = AdRequest(pageType = AdPageType.POST, sportName = selectedSport?.name),
                )
                // Without a next offset, adOffset stays as it was for the next page.
                nextOffset?.let { adOffset = it }
                FeedDataModel(hasMore = result.value.hasMore, error = null, data = withAds, selectedSport = selectedSport)
            }
            is OperationResult.Failure ->
                FeedDataModel(hasMore = false, error = result.exception, data = emptyList(), selectedSport = selectedSport)
        }
        // When the catch below handles an error, its model carries the sport argument, not the
        // saved sport, so a fallback sport is not reported there.
        emit(model)
    }.catch { e ->
        emit(FeedDataModel(hasMore = false, error = e, data = emptyList(), selectedSport = sport))
    }

    /**
     * PAGE_SIZE is the post count asked per page; FIRST_AD_POSITION is where the first native ad
     * of a fresh feed is asked to go.
     */
    private companion object {
        const val PAGE_SIZE = 20
        const val FIRST_AD_POSITION = 3
    }
}
