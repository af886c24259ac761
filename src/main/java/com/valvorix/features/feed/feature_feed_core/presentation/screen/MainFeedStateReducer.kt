/*
 * Builds each new immutable FeedState from the previous one for every feed event: loader
 * placeholders, the first page, appended pages, errors, votes, comment counts, user roles, ads and
 * the rate-us prompt. Each public method returns screenState.copy(...), and list edits happen on
 * toMutableList() or map copies, so the input state's list is left as it was. The first page goes
 * through applyMainFeedData, which stamps the user roles onto posts. It then calls mapFeedData,
 * which injects best posts, prepends the match teaser, places the bookmaker widget and prepends
 * the rate-us block. Paging depends on call order: showLoadMore appends a LoadMoreItem, and
 * appendFeedData or removeLoaderAndShowError then drop the list's last item.
 */
package com.valvorix.features.feed.feature_feed_core.presentation.screen

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.CommentsFooterItem
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.posts.BestPostModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.mapper.ads.AdBookmakersWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserContainerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rate_us.RateUsUIModel
import com.valvorix.common.common_utils.extension.indexOfNth
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedDataModel
import com.valvorix.features.feed.feature_feed_core.domain.models.MainFeedData

/**
 * Holds only the three mappers and no feed state of its own, so one instance can reduce any number
 * of states.
 */
open class MainFeedStateReducer(
    private val bestPostsUIMapper: BestPostsUIMapper,
    private val matchShortTeaserUIMapper: MatchShortTeaserUIMapper,
    private val adBookmakersWidgetUIMapper: AdBookmakersWidgetUIMapper,
) {
    /**
     * Replaces every item with loader placeholders (four by default) and resets hasMore, isLoaded
     * and hasError, so a reload discards the old list; isLoadingMore is left as it was, and
     * lastUpdated takes the current wall-clock time in milliseconds.
     */
    fun getReloadDataProgressState(
        screenState: FeedState,
        loaders: List<BaseModel> = listOf(
            LoaderItem(),
            LoaderItem(),
            LoaderItem(),
            LoaderItem(),
        ),
    ) = screenState.copy(
        isLoading = true,
        hasMore = false,
        isLoaded = false,
        hasError = false,
        items = loaders,
        lastUpdated = System.currentTimeMillis(),
    )

    private fun injectBestPostsToMainFeed(items: List<Any>, bestPosts: List<BestPostModel>): List<Any> {
        // With no best posts there is nothing to inject, so the same list instance is returned.
        if (bestPosts.isEmpty()) return items
        val targetIndex = items.indexOfNth(4) { item ->
            item is PostFeedModel
        }
        // When indexOfNth finds no match it returns -1, and the feed is returned without the
        // best-posts block.
        if (targetIndex == -1) return items

        return items.toMutableList().apply {
            // The mapped best-post items are inserted in order directly after the matched post,
            // shifting later items down.
            addAll(targetIndex + 1, bestPostsUIMapper.mapPosts(bestPosts))
        }
    }

    private fun injectAdBookmakers(items: List<Any>, widget: List<Any>?): List<Any> {
        // If the mapper yields null, the caller's list is returned unchanged.
        val widgetItem = adBookmakersWidgetUIMapper.map(widget) ?: return items

        return items.toMutableList().apply {
            // The widget goes right after the first CommentsFooterItem, e.g. a footer at index 5
            // puts it at 6; with no footer, a copy without the widget is returned.
            val indexOfCommentsFooter = indexOfFirst { it is CommentsFooterItem }
            if (indexOfCommentsFooter != -1) {
                add(indexOfCommentsFooter + 1, widgetItem)
            }
        }
    }

    /**
     * Returns null when there is no teaser list; otherwise only the ShortTeaserMatchModel entries
     * are passed, with the optional ad, to build a single teaser item.
     */
    private fun mapTeaser(teaser: List<BaseModel>?, teaserAd: AdTeaserModel?): BaseModel? =
        teaser?.let { matchShortTeaserUIMapper.mapToTeaserList(it.filterIsInstance<ShortTeaserMatchModel>(), teaserAd) }

    /**
     * Best posts are injected into the raw feed first, so their position depends only on the
     * posts; the teaser, widget and rate-us block are then added around them.
     */
    private fun mapFeedData(list: List<BestPostModel>, data: MainFeedData): List<Any> {
        val showRateUs = data.showRateUs
        val teaserItem: BaseModel? = mapTeaser(data.teaser, data.teaserAd)
        val itemsWithBestPosts = injectBestPostsToMainFeed(data.feedDataModel.data, list)
        return addRateUsAndAds(showRateUs, teaserItem, data.bookmakerWidgetAd, itemsWithBestPosts)
    }

    /**
     * The teaser goes to index 0, the widget is placed after the comments footer, and then the
     * rate-us block is put before everything. With all three present, the result begins [RateUs,
     * 8dp spacer, teaser, …feed].
     */
    private fun addRateUsAndAds(
        showRateUs: Boolean,
        teaserItem: BaseModel?,
        bookmakerWidgetAd: List<Any>?,
        list: List<Any>,
    ): List<Any> =
        list.run { if (teaserItem != null) toMutableList().apply { add(0, teaserItem) } else this }
            .let { injectAdBookmakers(it, bookmakerWidgetAd) }
            .run {
                // The rate-us model and its 8dp spacer are prepended as a pair, so they sit above
                // the teaser.
                if (showRateUs) {
                    listOf(
                        RateUsUIModel.Default,
                        VerticalSpaceUIModel(id = "rate_us_bottom_offset_item_id", sizeDp = 8),
                    ) +
                        this
                } else {
                    this
                }
            }

    /**
     * Injects the widget into the list as it currently stands and also stores the raw widget list
     * in the state.
     */
    fun updateWidget(screenState: FeedState, widget: List<Any>) = screenState.copy(
        items = injectAdBookmakers(screenState.items, widget),
        bookmakerWidgetAd = widget,
    )

    /**
     * Rebuilds the teaser cards from the stored screenState.teaser with the new ad, touching only
     * MatchShortTeaserContainerUIModel items; if none is in the list, only the teaserAd field
     * changes.
     */
    fun updateTeaserAd(screenState: FeedState, teaserAd: AdTeaserModel?): FeedState {
        val updatedItems = screenState.items.map { item ->
            when (item) {
                is MatchShortTeaserContainerUIModel -> {
                    val updatedTeaser = matchShortTeaserUIMapper.mapToTeaserList(screenState.teaser?.filterIsInstance<ShortTeaserMatchModel>(), teaserAd)
                    // A null or card-less rebuild keeps the existing cards, so the ad update
                    // cannot empty a shown teaser.
                    if (updatedTeaser?.teaserMatchesCards.isNullOrEmpty()) {
                        item
                    } else {
                        // updatedTeaser is non-null here, because a null result would have made
                        // isNullOrEmpty true.
                        item.copy(
                            teaserMatchesCards = updatedTeaser!!.teaserMatchesCards,
                        )
                    }
                }

                else -> item
            }
        }
        return screenState.copy(items = updatedItems, teaserAd = teaserAd)
    }

    fun incrementCommentsCount(
        id: String,
        contentType: ContentType,
        state: FeedState,
    ): FeedState {
        // POST matches PostFeedModel by id, and any other content type matches NewsFeedModel by
        // id.
        val isPost = contentType == ContentType.POST
        return state.copy(
            items = state.items.toMutableList().apply {
                // Only the first matching item is updated; if no item matches, the copied list is
                // returned unchanged.
                indexOfFirst {
                    (isPost && it is PostFeedModel && it.id == id) ||
                        (!isPost && it is NewsFeedModel && it.id == id)
                }
                    .takeIf { it != -1 }
                    ?.let { index ->
                        // replace the item in place with an incremented comments count
                        when (val post = removeAt(index)) {
                            is PostFeedModel -> {
                                // For example, commentsCount 7 becomes 8, and re-adding at the
                                // same index keeps the list order.
                                add(index, post.copy(commentsCount = post.commentsCount + 1))
                            }

                            is NewsFeedModel -> {
                                add(index, post.copy(commentsCount = post.commentsCount + 1))
                            }

                            else -> Unit
                        }
                    }
            },
        )
    }

    /**
     * Expects the last item to be the LoadMoreItem from showLoadMore, because removeLast drops
     * whatever is last; on an empty list it throws NoSuchElementException.
     */
    fun appendFeedData(screenState: FeedState, dataModel: FeedDataModel): FeedState {
        val hasMore = dataModel.hasMore
        // A page with an error is still appended and marked isLoaded, with hasError set alongside
        // it.
        val hasError = dataModel.error != null
        return screenState.copy(
            isLoading = false,
            isLoadingMore = false,
            hasMore = hasMore,
            isLoaded = true,
            hasError = hasError,
            items = screenState.items.toMutableList().apply {
                // remove loader
                removeLast()
                // New posts get the roles stored in the state, so they match posts already shown
                // after updateUserRoles.
                addAll(
                    dataModel.data.map { item ->
                        when (item) {
                            is PostFeedModel -> item.copy(currentUserRoles = screenState.userRoles)
                            else -> item
                        }
                    },
                )
            },
        )
    }

    /**
     * Keeps the items already loaded and only drops the trailing loader, unlike showError, which
     * replaces the whole list.
     */
    fun removeLoaderAndShowError(screenState: FeedState): FeedState = screenState.copy(
        isLoading = false,
        isLoadingMore = false,
        isLoaded = true,
        hasError = true,
        items = screenState.items.toMutableList().apply {
            // remove loader
            removeLast()
        },
    )

    /**
     * Sets isLoading as well as isLoadingMore; the appended LoadMoreItem is the item that the next
     * appendFeedData or removeLoaderAndShowError removes.
     */
    fun showLoadMore(screenState: FeedState) = screenState.copy(
        isLoading = true,
        isLoadingMore = true,
        isLoaded = false,
        hasError = false,
        items = screenState.items + LoadMoreItem(),
    )

    /**
     * Adjusts every post whose id matches. For example, with rating 10 and count 2, VOTE_UP gives
     * 12 and VOTE_DOWN gives 8; any other result keeps 10.
     */
    fun applyVote(state: FeedState, data: VoteData): FeedState {
        val items = state.items.map { item ->
            when (item) {
                is PostFeedModel -> {
                    if (item.id == data.id) {
                        item.copy(
                            voteRatingModel = item.voteRatingModel.copy(
                                rating = when (data.result) {
                                    VoteResult.VOTE_UP -> item.voteRatingModel.rating + data.count
                                    VoteResult.VOTE_DOWN -> item.voteRatingModel.rating - data.count
                                    else -> item.voteRatingModel.rating
                                },
                            ),
                        )
                    } else {
                        item
                    }
                }

                else -> item
            }
        }
        return state.copy(
            items = items,
        )
    }

    /**
     * Replaces the whole list with one ErrorItem and leaves isLoaded false.
     */
    fun showError(screenState: FeedState) = screenState.copy(
        isLoading = false,
        hasMore = false,
        isLoaded = false,
        hasError = true,
        items = listOf(ErrorItem()),
    )

    /**
     * Roles are stamped onto posts before mapping, so injected lists see the updated posts.
     * isLoaded and hasError are always opposites here, and a null selectedSport falls back to
     * SportModel.defaultSport.
     */
    fun applyMainFeedData(screenState: FeedState, data: MainFeedData, bestPostModels: List<BestPostModel>): FeedState {
        val feedDataModel = data.feedDataModel
        val feedData = data.copy(
            feedDataModel = feedDataModel.copy(
                data = feedDataModel.data.map { item ->
                    when (item) {
                        is PostFeedModel -> item.copy(currentUserRoles = screenState.userRoles)
                        else -> item
                    }
                },
            ),
        )
        // hasMore, hasError and isLoaded are read from the unmapped feedDataModel, which carries
        // the same flags as the copy.
        val hasMore = feedDataModel.hasMore
        val hasError = feedDataModel.error != null
        return screenState.copy(
            isLoading = false,
            hasMore = hasMore,
            isLoaded = feedDataModel.error == null,
            hasError = hasError,
            items = mapFeedData(bestPostModels, feedData),
            selectedSport = feedDataModel.selectedSport ?: run { SportModel.defaultSport },
            sports = feedDataModel.sports,
            teaser = data.teaser,
        )
    }

    /**
     * Updates both the posts on screen and the stored set, so later pages appended by
     * appendFeedData get the same roles.
     */
    fun updateUserRoles(state: FeedState, userRoles: Set<UserRole>): FeedState = state.copy(
        items = state.items.map {
            if (it is PostFeedModel) {
                it.copy(currentUserRoles = userRoles)
            } else {
                it
            }
        },
        userRoles = userRoles,
    )

    /**
     * Removes every PostFeedModel with this id; items of other types with the same id are kept.
     */
    fun removePost(state: FeedState, id: String): FeedState {
        return state.copy(
            items = state.items.filterNot { it is PostFeedModel && it.id == id },
        )
    }

    /**
     * Filters only RateUsUIModel items; the VerticalSpaceUIModel added with it in addRateUsAndAds
     * stays in the list.
     */
    fun removeRateUs(state: FeedState): FeedState = state.copy(
        items = state.items.filterNot { it is RateUsUIModel },
    )

    /**
     * Changes only the stored flag; the items already in the list are untouched.
     */
    fun updateRateUs(state: FeedState, showRateUs: Boolean): FeedState = state.copy(
        showRateUs = showRateUs,
    )

    companion object
}
