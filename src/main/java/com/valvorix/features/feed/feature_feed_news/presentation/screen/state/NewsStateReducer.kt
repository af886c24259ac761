/*
 * Computes new news-feed screen states: loading placeholders, first-page results with best posts,
 * paging append or failure, full error, comment-count bumps and the new-items indicator. Each
 * public method returns a copy and leaves the given state untouched. Paging follows a fixed order:
 * refreshFeed appends a LoadMoreItem, and appendPage or markLoadingFinished then drops the last
 * item, so they must follow it. updateFeed records the first news id, which
 * updateFirstVisibleIndex later looks for in a newer first page.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.extensions.supportsLastResults
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.posts.BestPostModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagLastResultsModel
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_utils.extension.indexOfNth
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedDataModel

internal class NewsStateReducer(
    private val bestPostsUIMapper: BestPostsUIMapper,
) {

    /**
     * Yields an empty string when the page has no NewsFeedModel. updateFeed and
     * updateFirstVisibleIndex read that empty string as "no news".
     */
    private fun findFirstNewsId(model: FeedDataModel): String =
        model.data
            .filterIsInstance<NewsFeedModel>()
            .firstOrNull()
            ?.id
            .orEmpty()

    private fun withTagItems(
        state: NewsScreenState,
        tagName: String,
        tagLogo: String,
        tagId: String,
        category: TagCategory,
    ): NewsScreenState {
        return state.copy(
            loading = true,
            hasMore = false,
            refreshEnabled = false,
            hasError = false,
            data = createPlaceholderItems(
                id = tagId,
                name = tagName,
                logo = tagLogo,
                category = category,
            ),
        )
    }

    /**
     * With the default list, the feed shows four loaders. hasMore is false, so no paging starts
     * while the placeholders are up.
     */
    private fun withItems(
        state: NewsScreenState,
        list: List<BaseModel> = listOf(
            LoaderItem(),
            LoaderItem(),
            LoaderItem(),
            LoaderItem(),
        ),
    ): NewsScreenState {
        return state.copy(
            loading = true,
            hasMore = false,
            refreshEnabled = false,
            hasError = false,
            data = list,
        )
    }

    private fun createPlaceholderItems(
        id: String,
        name: String,
        logo: String,
        category: TagCategory,
    ): List<BaseModel> {
        val items = mutableListOf<BaseModel>()
        // Only categories that support last results get a header. Otherwise the list is just four
        // loaders, the same as the default in withItems.
        if (category.supportsLastResults()) {
            items.add(
                TagLastResultsModel(
                    id = id,
                    name = name,
                    logo = logo,
                    tagCategory = category,
                ),
            )
        }
        repeat(4) {
            items.add(LoaderItem())
        }
        return items
    }

    // Best posts are placed right after the ninth news item, if the feed has that many.
    private fun injectBestPosts(
        items: List<BaseModel>,
        bestPostModels: List<BestPostModel>,
    ): List<Any> {
        // Returns the input list as is when there are no best posts, or when fewer than nine news
        // items exist and indexOfNth gives -1.
        if (bestPostModels.isEmpty()) return items
        val index: Int = items.indexOfNth(n = 9) { item -> item is NewsFeedModel }
        if (index == -1) return items
        val updated = items.toMutableList<Any>()
        // Inserting at index + 1 places the posts after the ninth news item, not before it.
        updated.addAll(index + 1, bestPostsUIMapper.mapPosts(bestPostModels))
        return updated
    }

    fun incrementCommentCount(
        id: String,
        contentType: ContentType,
        state: NewsScreenState,
    ): NewsScreenState {
        // The content type decides which model class is matched. A post and a news item that share
        // an id therefore never get each other's count.
        val isPost = contentType == ContentType.POST
        val items = state.data.toMutableList()

        val index: Int = items.indexOfFirst { item ->
            when {
                isPost && item is PostFeedModel -> item.id == id
                !isPost && item is NewsFeedModel -> item.id == id
                else -> false
            }
        }
        // With no match, the state is still copied with an equal new list.
        if (index == -1) return state.copy(data = items)

        // Removing and re-adding at the same index swaps in the updated copy without moving
        // anything; for example, commentsCount 4 becomes 5. The else branch cannot be reached,
        // because the index only matches these two types.
        val target = items.removeAt(index)
        when (target) {
            is PostFeedModel -> items.add(
                index = index,
                element = target.copy(commentsCount = target.commentsCount + 1),
            )

            is NewsFeedModel -> items.add(
                index = index,
                element = target.copy(commentsCount = target.commentsCount + 1),
            )

            else -> Unit
        }
        return state.copy(data = items)
    }

    fun appendPage(
        screenState: NewsScreenState,
        dataModel: FeedDataModel,
    ): NewsScreenState {
        val hasMore = dataModel.hasMore
        val hasError = dataModel.error != null
        val updated = screenState.data.toMutableList()
        // Assumes the last item is the LoadMoreItem added by refreshFeed, and removes it before
        // the new page is appended. The stdlib removeLast throws NoSuchElementException on an
        // empty list.
        updated.removeLast()
        updated.addAll(dataModel.data)
        return screenState.copy(
            loading = false,
            loadingMore = false,
            hasMore = hasMore,
            refreshEnabled = true,
            hasError = hasError,
            data = updated,
        )
    }

    /**
     * Ends a paging load as failed. It drops the trailing loader, keeps the items already loaded
     * and sets hasError, while hasMore stays as it was.
     */
    fun markLoadingFinished(screenState: NewsScreenState): NewsScreenState {
        val updated = screenState.data.toMutableList()
        updated.removeLast()
        return screenState.copy(
            loading = false,
            loadingMore = false,
            refreshEnabled = true,
            hasError = true,
            data = updated,
        )
    }

    /**
     * Starts loading the next page by appending a LoadMoreItem. Until appendPage or
     * markLoadingFinished removes that item, refresh stays disabled.
     */
    fun refreshFeed(screenState: NewsScreenState): NewsScreenState =
        screenState.copy(
            loading = true,
            loadingMore = true,
            refreshEnabled = false,
            hasError = false,
            data = screenState.data + LoadMoreItem(),
        )

    /**
     * Replaces the whole feed with a single ErrorItem. Paging and refresh are both turned off.
     */
    fun showErrorState(screenState: NewsScreenState): NewsScreenState =
        screenState.copy(
            loading = false,
            hasMore = false,
            refreshEnabled = false,
            hasError = true,
            data = listOf(ErrorItem()),
        )

    fun withTagFilter(
        screenState: NewsScreenState,
        tagObjectName: String?,
        sport: SportModel?,
        tagName: String?,
        tagLogo: String?,
        tagId: String?,
        tagCategory: TagCategory,
    ): NewsScreenState {
        // The tag-header path needs a non-null object name and a non-empty tag name. A missing
        // logo or id becomes an empty string. That path leaves selectedSport unchanged, while the
        // plain-loader path sets it.
        if (tagObjectName != null && !tagName.isNullOrEmpty()) {
            return withTagItems(
                state = screenState,
                tagName = tagName,
                tagLogo = tagLogo.orEmpty(),
                tagId = tagId.orEmpty(),
                category = tagCategory,
            )
        }
        return withItems(state = screenState).copy(
            selectedSport = sport,
        )
    }

    fun updateFeed(
        screenState: NewsScreenState,
        dataModel: FeedDataModel,
        bestPostModels: List<BestPostModel>,
    ): NewsScreenState {
        val hasMore = dataModel.hasMore
        val hasError = dataModel.error != null
        // The first news id comes from dataModel.data, before the best posts are inserted. Refresh
        // stays off while the page carries an error.
        val placedData = injectBestPosts(
            items = dataModel.data,
            bestPostModels = bestPostModels,
        )
        val firstNewsId = findFirstNewsId(dataModel)
        return screenState.copy(
            loading = false,
            hasMore = hasMore,
            refreshEnabled = dataModel.error == null,
            hasError = hasError,
            showUpdateIndicator = false,
            indicatorNewItemsCount = 0,
            // A page without news shows the empty placeholder, after the tag header if there is one.
            data = if (firstNewsId.isEmpty()) placedData + EmptyItem() else placedData,
            selectedSport = dataModel.selectedSport,
            firstLoadedNewsItemId = firstNewsId,
            sports = dataModel.sports,
        )
    }

    fun updateFirstVisibleIndex(
        firstPageIds: List<String>,
        state: NewsScreenState,
    ): NewsScreenState {
        // Without a recorded first news id there is no baseline, so the state is returned
        // unchanged.
        if (state.firstLoadedNewsItemId.isEmpty()) return state
        val index = firstPageIds.indexOf(state.firstLoadedNewsItemId)
        // Example: if the previously first id now sits at index 3 of the new first page, three
        // newer items are above it, so the indicator shows 3.
        return when {
            // The previously first item is no longer on the first page.
            index == -1 -> state.copy(
                showUpdateIndicator = true,
                indicatorNewItemsCount = Int.MAX_VALUE,
            )

            index != 0 -> state.copy(
                showUpdateIndicator = true,
                indicatorNewItemsCount = index,
            )

            else -> state.copy(
                showUpdateIndicator = false,
                indicatorNewItemsCount = 0,
            )
        }
    }

    /**
     * Writes value only to showPremiumButton; no other field changes.
     */
    fun setRefreshing(
        screenState: NewsScreenState,
        value: Boolean,
    ): NewsScreenState =
        screenState.copy(showPremiumButton = value)

    companion object
}
