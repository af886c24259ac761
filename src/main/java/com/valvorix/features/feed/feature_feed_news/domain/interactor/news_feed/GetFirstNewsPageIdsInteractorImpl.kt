/*
 * Loads the first page of the news feed, by tag or by sport, and returns only the ids of its news
 * items. Both paths ask NewsFeedRepository for a first page of 10 inside
 * resultHandler.catchingResult. The resulting NewsFeedState is then reduced to the ids of its
 * NewsFeedModel entries, so a page with two NewsFeedModel items and one other item yields two ids.
 */
package com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.features.feed.feature_feed_news.domain.model.NewsFeedState
import com.valvorix.features.feed.feature_feed_news.domain.repository.NewsFeedRepository

class GetFirstNewsPageIdsInteractorImpl(
    private val newsFeedRepository: NewsFeedRepository,
    private val resultHandler: ResultHandler,
) : GetFirstNewsPageIdsInteractor {
    override suspend fun execute(
        selectedSport: SportModel?,
        tagId: String?,
        tagCategory: TagCategory?,
        tagObjectName: String?,
        tagObjectLogo: String?,
        tagObjectId: String?,
    ): OperationResult<List<String>> =
        resultHandler.catchingResult {
            // Any non-null tag id, even an empty one, takes priority over the sport; a missing
            // category becomes CUSTOM, and a missing name, logo or object id becomes an empty
            // string.
            when {
                tagId != null -> fetchTagPageIds(
                    tagId = tagId,
                    tagCategory = tagCategory ?: TagCategory.CUSTOM,
                    tagObjectName = tagObjectName.orEmpty(),
                    tagObjectLogo = tagObjectLogo.orEmpty(),
                    tagObjectId = tagObjectId.orEmpty(),
                )
                // With neither a tag nor a sport, the exception is thrown inside the
                // catchingResult block.
                selectedSport != null -> fetchSportPageIds(selectedSport)
                else -> throw IllegalArgumentException("can not be both empty tag id and sport")
            }
        }.map { state -> state.news.filterIsInstance<NewsFeedModel>().map { it.id } }

    /**
     * Requests a page size of 10 with loadMoreClicked set to false; the tag path uses the same
     * size.
     */
    private suspend fun fetchSportPageIds(selectedSport: SportModel): NewsFeedState = newsFeedRepository.getFirstPageIdsBySport(
        sport = selectedSport,
        pageSize = 10,
        loadMoreClicked = false,
    )

    private suspend fun fetchTagPageIds(
        tagId: String,
        tagCategory: TagCategory,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
    ): NewsFeedState = newsFeedRepository.getFirstPageIdsByTag(
        tagId = tagId,
        tagCategory = tagCategory,
        tagName = tagObjectName,
        tagLogoUrl = tagObjectLogo,
        tagIdFromObject = tagObjectId,
        pageSize = 10,
    )
}
