/*
 * Turns a tag's feed into display lists for paged loading. reloadData fetches the first page and
 * loadMore fetches later ones, and each emits a single FeedResult on the IO dispatcher. Both paths
 * go through handleLoadResult, which advances the page counter and inserts native ads into the
 * items through the ads repository. The mutable page and adPosition fields carry state between
 * calls, so reloadData must run before loadMore: a reload resets both, and each later page
 * continues the ad spacing from where the previous one stopped. Every failure, whether returned by
 * the repository or thrown, becomes a FeedResult that carries only the error.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor.impl

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.FeedResult
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.TagHeaderItem
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.ads.AdSectionType
import com.valvorix.common.common_models.domain.extensions.isTagCategorySupported
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedInteractor
import com.valvorix.feature_tags_main_feed.domain.model.MainFeedContent
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MainFeedInteractorImpl(
    private val mainFeedRepository: MainFeedRepository,
    private val adsManager: AdsRepository,
    private val dispatcherProvider: CoroutineDispatchers,
) : FeedInteractor {

    /**
     * Next page for loadMore to request. It starts at 1 and is bumped after every successful load,
     * so after a successful reload it is 2.
     */
    private var page: Int = 1
    /**
     * Offset that the next page's ad placement begins from, as reported by the ads repository
     * after the last insertion.
     */
    private var adPosition: Int = 0

    override fun reloadData(
        tagId: String,
        tagCategory: TagCategory,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
    ): Flow<FeedResult> =
        flow {
            // The reset runs when the flow is collected, not when reloadData is called, so a
            // reload flow that is never collected leaves the paging state unchanged.
            page = 1
            adPosition = 0
            when (
                val result = fetchTagPage(
                    tagId = tagId,
                    category = tagCategory,
                    tagObjectName = tagObjectName,
                    tagObjectLogo = tagObjectLogo,
                    tagObjectId = tagObjectId
                )
            ) {
                is OperationResult.Success -> {
                    emit(handleLoadResult(result.value, true))
                }

                is OperationResult.Failure -> {
                    // A failed reload leaves page at 1, because only handleLoadResult increments
                    // it.
                    emit(createErrorState(result.exception))
                }
            }
        }.catch { e ->
            Logger.logError(e)
            // Exceptions thrown upstream, such as from the repository, are logged and turned into
            // the same error state as a returned failure.
            emit(createErrorState(e))
        }.flowOn(dispatcherProvider.ioDispatcher())

    override fun loadMore(tagId: String): Flow<FeedResult> =
        flow {
            // Uses the stored page. A failed load does not advance it, so a retry asks for the
            // same page again.
            when (val result = mainFeedRepository.getTagNextPage(tagId, page)) {
                is OperationResult.Success -> {
                    emit(handleLoadResult(result.value, false))
                }

                is OperationResult.Failure -> {
                    emit(createErrorState(result.exception))
                }
            }
        }.catch { e ->
            Logger.logError(e)
            emit(createErrorState(e))
        }.flowOn(dispatcherProvider.ioDispatcher())

    private suspend fun fetchTagPage(
        tagId: String,
        category: TagCategory,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
    ): OperationResult<MainFeedContent> =
        if (category == TagCategory.FOOTBALL_TEAM) {
            // Team tags go through the team endpoint, with the object id, name and logo passed as
            // the team's; every other category uses the generic tag page.
            mainFeedRepository.getTeamTagPage(
                tagId = tagId,
                teamId = tagObjectId,
                teamName = tagObjectName,
                teamLogo = tagObjectLogo,
                tagCategory = category,
                pageSize = PAGE_SIZE
            )
        } else {
            mainFeedRepository.getTagPage(
                tagId = tagId,
                tagObjectName = tagObjectName,
                tagObjectLogo = tagObjectLogo,
                tagObjectId = tagObjectId,
                tagCategory = category,
                pageSize = PAGE_SIZE
            )
        }

    private suspend fun handleLoadResult(
        content: MainFeedContent,
        isReload: Boolean,
    ): FeedResult {
        // Incremented on every success, including a reload that returned no content.
        page++
        val modifiedList = if (isReload) {
            createDataAfterReload(content)
        } else {
            addNativeAdsIfAdsEnabled(
                preserveAdPosition = true,
                list = content.content
            )
        }

        return FeedResult(
            items = modifiedList,
            hasMore = content.hasMore
        )
    }

    private suspend fun createDataAfterReload(content: MainFeedContent): List<BaseModel> =
        buildList {
            // The tag info model heads the list only for categories that isTagCategorySupported
            // accepts.
            content.tag?.let { tagInfo ->
                if (tagInfo.tagCategory.isTagCategorySupported()) {
                    add(tagInfo)
                }
            }
            // An empty first page yields only the optional tag info plus EmptyItem and skips ad
            // insertion, so adPosition keeps the 0 set by the reset.
            if (content.content.isEmpty()) {
                add(EmptyItem())
            } else {
                content.tag?.let { tagInfo ->
                    if (tagInfo.tagCategory != TagCategory.FOOTBALL_PERSON) {
                        add(TagHeaderItem())
                    }
                }
                addAll(
                    addNativeAdsIfAdsEnabled(
                        preserveAdPosition = false,
                        list = content.content
                    )
                )
            }
        }.toMutableList()

    private suspend fun addNativeAdsIfAdsEnabled(
        preserveAdPosition: Boolean,
        list: List<BaseModel>,
    ): List<BaseModel> {
        // A fresh list starts placing ads at position 3; later pages continue from the stored position
        val startPosition = if (preserveAdPosition) adPosition else 3
        // Requests tags-section native ads every 10 items starting at startPosition; the
        // repository returns the list with ads added and an optional position for the next page.
        val (res, position) = adsManager.addNativeToContentItemsIfAdsEnabled(
            firstInsertPosition = startPosition,
            adInterval = 10,
            items = list,
            adRequest = AdRequest(AdSectionType.TAGS)
        )

        // A null position keeps the previous value, so the next page continues from the older
        // offset.
        position?.let {
            adPosition = it
        }

        return res
    }

    private fun createErrorState(e: Throwable): FeedResult =
        FeedResult(error = e)

    private companion object {
        private const val PAGE_SIZE: Int = 20
    }
}
