/*
 * Builds each new posts-feed screen state by copying the current PostsFeedState with changed flags
 * and a rebuilt items list, and callers pass the result back in on the next call. A first load
 * shows loader placeholders, then buildFeedState replaces them with feed data, the optional filter
 * switcher and injected best posts. Paging depends on call order: distinctPosts appends a
 * LoadMoreItem, and appendPosts or clearPosts then drop the last item, which is taken to be that
 * placeholder. Vote, comment-count and role updates rewrite matching entries by id.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.state

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.extensions.hasLastResults
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagLastResultsModel
import com.valvorix.common.common_models.domain.posts.BestPostModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_utils.extension.indexOfNth
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedDataModel
import com.valvorix.features.feed.feature_feed_post.presentation.mapper.PostsFeedUIMapper2

/**
 * Derives every new [PostsFeedState] from the current one.
 *
 * Pure functions: no side effects, no `suspend`, no Flow.
 */
internal class PostsScreenStateReducer(
    private val bestPostsUIMapper: BestPostsUIMapper,
    private val postsFeedUIMapper: PostsFeedUIMapper2,
) {

    // ── Initial / loading state builders ─────────────────────────────────────

    private fun withLoadingItems(
        state: PostsFeedState,
        itemList: List<BaseModel> = listOf(LoaderItem(), LoaderItem(), LoaderItem(), LoaderItem()),
    ): PostsFeedState = state.copy(
        isLoading = true,
        allLoaded = false,
        loadingSuccess = false,
        errorOccurred = false,
        items = itemList,
    )

    /**
     * Gives a tag feed its loading list, an optional last-results header followed by four loaders,
     * so a category with last results yields five items and one without yields four.
     */
    private fun createTagWithPlaceholders(
        clubId: String,
        tournamentId: String,
        sport: String,
        category: TagCategory,
    ): List<BaseModel> {
        val result = mutableListOf<BaseModel>()
        // The header keeps the tag's club, tournament, sport and category, so it can be shown
        // before any posts arrive.
        if (category.hasLastResults()) result.add(TagLastResultsModel(clubId, tournamentId, sport, category))
        repeat(4) { result.add(LoaderItem()) }
        return result
    }

    /**
     * Same flags as withLoadingItems, but the placeholder list depends on the tag instead of being
     * four plain loaders.
     */
    private fun showLoadingWithTag(
        state: PostsFeedState,
        tournamentId: String,
        sport: String,
        clubId: String,
        category: TagCategory,
    ): PostsFeedState = state.copy(
        isLoading = true,
        allLoaded = false,
        loadingSuccess = false,
        errorOccurred = false,
        items = createTagWithPlaceholders(clubId, tournamentId, sport, category),
    )

    // ── Feed CRUD ─────────────────────────────────────────────────────────────

    fun appendPosts(screenState: PostsFeedState, dataModel: FeedDataModel): PostsFeedState {
        // Each incoming post gets the roles stored in the state, so role-dependent UI on the new
        // page matches the posts already shown.
        val mappedData = dataModel.data.map { item ->
            if (item is PostFeedModel) {
                item.copy(currentUserRoles = screenState.userRoles)
            } else {
                item
            }
        }

        // allLoaded and errorOccurred come from the page itself; an error does not stop
        // loadingSuccess from being set to true here.
        val isAllLoaded = !dataModel.hasMore
        val isError = dataModel.error != null

        // The last item is the "load more" placeholder
        val items = screenState.items
            .toMutableList()
            .apply {
                // Drops the LoadMoreItem that distinctPosts appended; if appendPosts runs without
                // that call, a real feed item is removed instead.
                removeLastOrNull()
                addAll(mappedData)
            }
        return screenState.copy(
            isLoading = false,
            isLoadingMore = false,
            allLoaded = isAllLoaded,
            loadingSuccess = true,
            errorOccurred = isError,
            items = items,
        )
    }

    /**
     * Marks a next-page load as in progress and shows a LoadMoreItem at the end of the list, which
     * appendPosts or clearPosts later removes.
     */
    fun distinctPosts(screenState: PostsFeedState): PostsFeedState {
        return screenState.copy(
            isLoading = true,
            isLoadingMore = true,
            loadingSuccess = false,
            errorOccurred = false,
            items = screenState.items.plus(LoadMoreItem()),
        )
    }

    /**
     * Ends a next-page load without new data: the trailing placeholder is removed and the existing
     * items stay.
     */
    fun clearPosts(screenState: PostsFeedState): PostsFeedState {
        val items = screenState.items
            .toMutableList()
            .apply { removeLastOrNull() }
        return screenState.copy(
            isLoading = false,
            isLoadingMore = false,
            loadingSuccess = true,
            errorOccurred = true,
            items = items,
        )
    }

    /**
     * ContentType picks which model is matched: POST matches only PostFeedModel, and any other
     * type matches only NewsFeedModel, both by id.
     */
    fun incrementCounter(id: String, contentType: ContentType, state: PostsFeedState): PostsFeedState {
        fun isTarget(item: Any): Boolean {
            val isPost = contentType == ContentType.POST
            return (isPost && item is PostFeedModel && item.id == id) || (!isPost && item is NewsFeedModel && item.id == id)
        }

        val list = state.items.toMutableList()
        // Only the first match is updated; when nothing matches, the list is copied back
        // unchanged.
        val index = list.indexOfFirst { isTarget(it) }.takeIf { it != -1 }

        // The item is removed and re-added at the same index, so a count of 7 becomes 8 with no
        // change in position.
        index?.let { idx ->
            val itemToUpdate = list.removeAt(idx)
            when (itemToUpdate) {
                is PostFeedModel -> {
                    list.add(idx, itemToUpdate.copy(commentsCount = itemToUpdate.commentsCount + 1))
                }

                is NewsFeedModel -> {
                    list.add(idx, itemToUpdate.copy(commentsCount = itemToUpdate.commentsCount + 1))
                }
            }
        }

        return state.copy(
            items = list,
        )
    }

    // ── Voting ────────────────────────────────────────────────────────────────

    fun applyVote(state: PostsFeedState, data: VoteData): PostsFeedState {
        // Applies a vote locally by shifting the rating by data.count; for example, a rating of 10
        // with VOTE_DOWN and count 2 becomes 8, and any other result leaves 10.
        val items = state.items.map { item ->
            when {
                item is PostFeedModel && item.id == data.id -> {
                    val post = item.identity() as PostFeedModel
                    post.copy(
                        voteRatingModel = post.voteRatingModel.copy(
                            rating = when (data.result) {
                                VoteResult.VOTE_UP -> post.voteRatingModel.rating + data.count
                                VoteResult.VOTE_DOWN -> post.voteRatingModel.rating - data.count
                                else -> post.voteRatingModel.rating
                            }
                        )
                    )
                }

                else -> item
            }
        }
        return state.copy(items = items)
    }

    fun applyVoteRatingResult(
        state: PostsFeedState,
        voteRatingResult: OperationResult<VoteRatingModel>,
        postId: String,
    ): PostsFeedState {
        return when (voteRatingResult) {
            is OperationResult.Failure -> {
                // A failed vote request only clears the pending mark and keeps whatever rating is
                // already shown.
                val pendingPostIds = state.pendingPostIds.toMutableSet().apply { remove(postId) }
                state.copy(pendingPostIds = pendingPostIds)
            }

            is OperationResult.Success -> {
                // On success the rating model from the result replaces the local one, overriding
                // any change made earlier by applyVote.
                val items = state.items.map { item ->
                    when {
                        item is PostFeedModel && item.id == postId ->
                            (item.identity() as PostFeedModel).copy(voteRatingModel = voteRatingResult.value)

                        else -> item
                    }
                }
                val pendingPostIds = state.pendingPostIds.toMutableSet().apply { remove(postId) }
                state.copy(
                    items = items,
                    pendingPostIds = pendingPostIds,
                )
            }
        }
    }

    // ── Filter / state flags ──────────────────────────────────────────────────

    fun showSportSelection(
        screenState: PostsFeedState,
        predefinedTagId: String?,
        selectedSportId: SportModel?,
        predefinedTournamentId: String?,
        predefinedSportId: String?,
        predefinedClubId: String?,
        tagCategory: TagCategory,
    ): PostsFeedState {
        // The tag loading list is used only when a tag id is given and the tournament id is
        // non-empty; missing sport or club ids become empty strings.
        return if (predefinedTagId != null && predefinedTournamentId != null && predefinedTournamentId.isNotEmpty()) {
            showLoadingWithTag(
                state = screenState,
                tournamentId = predefinedTournamentId,
                sport = predefinedSportId.orEmpty(),
                clubId = predefinedClubId.orEmpty(),
                category = tagCategory
            )
        } else {
            // The selected sport is set only on this path; the tag path keeps the previous
            // selectedSportId.
            withLoadingItems(screenState).copy(
                selectedSportId = selectedSportId,
            )
        }
    }

    /**
     * Stores the roles in the state as well as on every post, so posts added later by appendPosts
     * or buildFeedState get the same set.
     */
    fun updateUserRoles(state: PostsFeedState, userRoles: Set<UserRole>): PostsFeedState {
        val items = state.items.map { item ->
            when (item) {
                is PostFeedModel -> (item.identity() as PostFeedModel).copy(currentUserRoles = userRoles)
                else -> item
            }
        }
        return state.copy(
            items = items,
            userRoles = userRoles,
        )
    }

    /**
     * Only PostFeedModel entries with this id are removed; news items that share the id stay.
     */
    fun removePost(state: PostsFeedState, id: String): PostsFeedState {
        return state.copy(
            items = state.items.filterNot { it is PostFeedModel && it.id == id },
        )
    }

    fun setRefreshing(state: PostsFeedState, refreshing: Boolean): PostsFeedState =
        state.copy(refreshing = refreshing)

    /**
     * Replaces the whole list with a single error item, so later appendPosts or clearPosts calls
     * would remove that item.
     */
    fun showPlaceholder(screenState: PostsFeedState): PostsFeedState = screenState.copy(
        isLoading = false,
        allLoaded = false,
        loadingSuccess = false,
        errorOccurred = true,
        items = listOf(ErrorItem())
    )

    /**
     * Rebuilds the list from scratch instead of appending, so it serves first loads and refreshes
     * and discards placeholders and older pages.
     */
    fun buildFeedState(
        screenState: PostsFeedState,
        feedDataModel: FeedDataModel,
        bestPostModels: List<BestPostModel> = emptyList(),
    ): PostsFeedState {
        // Typed as Any, not BaseModel, because the mapped filter switcher and best-post entries
        // are mixed in with the feed models.
        val itemList: MutableList<Any> = mutableListOf()
        // The filter switcher always comes first when shown.
        if (screenState.isSwitcherVisible) itemList.add(postsFeedUIMapper.mapFilters(screenState.filter))
        itemList.addAll(feedDataModel.data)

        val updatedData = itemList.map { item ->
            if (item is PostFeedModel) {
                item.copy(currentUserRoles = screenState.userRoles)
            } else {
                item
            }
        }

        // loadingSuccess and errorOccurred are always opposites here, both taken from whether the
        // feed data has an error.
        val isAllLoaded = !feedDataModel.hasMore
        val isError = feedDataModel.error != null

        // Best posts are injected after roles are applied, so the mapped best-post entries are not
        // given the user's roles.
        val finalItems = injectBestPostsToMainFeed(updatedData, bestPostModels)

        return screenState.copy(
            isLoading = false,
            allLoaded = isAllLoaded,
            loadingSuccess = feedDataModel.error == null,
            errorOccurred = isError,
            items = finalItems,
            sports = feedDataModel.sports,
            selectedSportId = feedDataModel.selectedSport,
        )
    }

    /**
     * Returns the list unchanged when there are no best posts or not enough posts; otherwise the
     * mapped block is inserted in one piece.
     */
    private fun injectBestPostsToMainFeed(
        items: List<Any>,
        bestPostModels: List<BestPostModel>
    ): List<Any> {
        if (bestPostModels.isEmpty()) return items
        // Best posts go right after the fourth post of the feed
        val targetIndex = items.indexOfNth(4) { item -> item is PostFeedModel }
        // A feed with fewer posts than the target count shows no best posts at all instead of
        // appending them at the end.
        if (targetIndex == -1) return items
        // The block goes after the matched post; for example, if that post is at index 4, the best
        // posts start at index 5.
        val insertIndex = targetIndex + 1
        val bestPostsItems: List<Any> = bestPostsUIMapper.mapPosts(bestPostModels)
        val itemsWithBestPosts = items.toMutableList()
        itemsWithBestPosts.addAll(insertIndex, bestPostsItems)
        return itemsWithBestPosts
    }
}
