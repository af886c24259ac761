/*
 * Loads the news feed page by page, keeping what feed is meant in the fields sport, tagId, page
 * and adOffset, which both flows share. loadFirstPage picks the feed (a tag, a sport given by id,
 * or the saved news-feed sport), resets paging, optionally adds a tag header and emits the first
 * page. loadNextPage emits the next page of whatever feed the last loadFirstPage chose. Each page
 * goes through loadPage, which asks the repository and threads native ads into the items. Errors
 * from the repository or the ad call are not caught here, so they reach the collector.
 */
package com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.extensions.hasLastResults
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagLastResultsModel
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedDataModel
import com.valvorix.features.feed.feature_feed_news.domain.repository.NewsFeedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class NewsFeedInteractorImpl(
    private val newsFeedRepository: NewsFeedRepository,
    private val savedSportsLocalSource: SavedSportsLocalSource,
    private val adsManager: AdsRepository,
) : NewsFeedInteractor {

    /** The feed last asked for, the next page (1-based) and where the next native ad goes. */
    private var sport: SportModel? = null
    private var tagId: String? = null
    private var page = 1
    private var adOffset = FIRST_AD_POSITION

    override fun loadFirstPage(
        sportId: String?,
        postsTag: String?,
        tagCategory: TagCategory?,
        tagObjectName: String?,
        tagObjectLogo: String?,
        tagObjectId: String?,
    ): Flow<FeedDataModel> = flow {
        // All of this state is written when the flow is collected, not when loadFirstPage is
        // called.
        tagId = postsTag
        // A tag wins over a sport: with postsTag set, sport becomes null, so loadNews gets only
        // the tag and the ad request has no sport name. A sportId alone becomes a SportModel with
        // an empty name, so its ads carry an empty sportName.
        sport = when {
            postsTag != null -> null
            sportId != null -> SportModel(id = sportId, name = "")
            else -> savedSportsLocalSource.getNewsFeedSavedSport()
        }
        // Resetting both makes a new first page start at page 1 with the first ad asked for at
        // FIRST_AD_POSITION again.
        page = 1
        adOffset = FIRST_AD_POSITION
        // The header row is built only for a tag whose category has last results; a missing name,
        // logo or object id becomes an empty string.
        val header = if (postsTag != null && tagCategory != null && tagCategory.hasLastResults()) {
            listOf(
                TagLastResultsModel(
                    id = tagObjectId.orEmpty(),
                    name = tagObjectName.orEmpty(),
                    logo = tagObjectLogo.orEmpty(),
                    tagCategory = tagCategory,
                ),
            )
        } else {
            emptyList()
        }
        val firstPage = loadPage()
        // The header goes before the page's items, so with a header data holds one more item than
        // loadPage returned; hasMore and selectedSport stay as loadPage set them.
        emit(firstPage.copy(data = header + firstPage.data))
    }

    /**
     * Each collection loads one page and advances the shared page counter, so collecting this flow
     * twice loads two successive pages.
     */
    override fun loadNextPage(): Flow<FeedDataModel> = flow { emit(loadPage()) }

    private suspend fun loadPage(): FeedDataModel {
        // sport?.id is null for a tag feed and when no saved sport exists.
        val news = newsFeedRepository.loadNews(sportId = sport?.id, tagId = tagId, page = page, pageSize = PAGE_SIZE)
        // The page advances only after a page arrived, so a failed page is asked for again.
        page++
        val (withAds, nextOffset) = adsManager.addNativeToPostsIfAdsEnabled(
            firstInsertPosition = adOffset,
            items = news.news.filterIsInstance<BaseModel>(),
            postsAdRequest = AdRequest(pageType = AdPageType.NEWS, sportName = sport?.name),
        )
        // Without a next offset from the ads repository, adOffset keeps its value for the next
        // page.
        nextOffset?.let { adOffset = it }
        return FeedDataModel(hasMore = news.hasMore, error = null, data = withAds, selectedSport = sport)
    }

    /**
     * PAGE_SIZE is the item count asked per page; FIRST_AD_POSITION is where the first native ad
     * of a fresh feed is asked to go.
     */
    private companion object {
        const val PAGE_SIZE = 20
        const val FIRST_AD_POSITION = 3
    }
}
