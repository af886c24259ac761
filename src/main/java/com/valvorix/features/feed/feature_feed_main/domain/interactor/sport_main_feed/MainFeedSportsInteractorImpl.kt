/*
 * Pages through one sport's main feed and inserts native ads into each page. loadFirstPage settles
 * the sport (the given one, or else the saved main-feed sport) and resets the page counter and ad
 * position. loadNextPage then reads the same sport, page and ad position, and each successful page
 * advances the page and ad position. Failures arrive as a model with the error, hasMore false and
 * no items, whether the repository returns them or they are thrown while loading.
 */
package com.valvorix.features.feed.feature_feed_main.domain.interactor.sport_main_feed

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedDataModel
import com.valvorix.features.feed.feature_feed_main.domain.repository.MainFeedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal class MainFeedSportsInteractorImpl(
    private val mainFeedRepository: MainFeedRepository,
    private val savedSportsLocalSource: SavedSportsLocalSource,
    private val adsManager: AdsRepository,
) : MainFeedInteractor {

    /** The sport last asked for, the next page (1-based) and where the next native ad goes. */
    private var sport: SportModel = SportModel.defaultSport
    private var page = 1
    private var adOffset = FIRST_AD_POSITION

    override fun loadFirstPage(sport: SportModel?): Flow<FeedDataModel> = flow {
        // The sport is resolved inside the flow, so the saved sport is read only when the flow is
        // collected. The catch below reports this same field, so a failed first page still names
        // the sport it was for.
        this@MainFeedSportsInteractorImpl.sport = sport ?: savedSportsLocalSource.getMainFeedSavedSport()
        page = 1
        adOffset = FIRST_AD_POSITION
        emit(loadPage())
    }.catch { e -> emit(FeedDataModel(hasMore = false, error = e, data = emptyList(), selectedSport = this@MainFeedSportsInteractorImpl.sport)) }

    /**
     * Before any first page, this loads page 1 of SportModel.defaultSport with the first ad
     * position.
     */
    override fun loadNextPage(): Flow<FeedDataModel> = flow { emit(loadPage()) }
        .catch { e -> emit(FeedDataModel(hasMore = false, error = e, data = emptyList(), selectedSport = sport)) }

    override suspend fun saveSport(sport: SportModel) {
        savedSportsLocalSource.setMainFeedSavedSport(sport)
    }

    private suspend fun loadPage(): FeedDataModel =
        when (val result = mainFeedRepository.loadFeed(sport = sport, page = page, pageSize = PAGE_SIZE)) {
            is OperationResult.Success -> {
                // The page advances only on success, so a failed page is asked for again.
                page++
                val (withAds, nextOffset) = adsManager.addNativeToPostsIfAdsEnabled(
                    firstInsertPosition = adOffset,
                    items = result.value.feedItems.filterIsInstance<BaseModel>(),
                    postsAdRequest = AdRequest(sportName = sport.name),
                )
                // A null next offset leaves the position as it was for the next page.
                nextOffset?.let { adOffset = it }
                FeedDataModel(hasMore = result.value.hasMore, error = null, data = withAds, selectedSport = sport)
            }
            is OperationResult.Failure ->
                FeedDataModel(hasMore = false, error = result.exception, data = emptyList(), selectedSport = sport)
        }

    private companion object {
        const val PAGE_SIZE = 20
        const val FIRST_AD_POSITION = 3
    }
}
