/*
 * Checks where MainFeedStateReducer places the items it adds, with no app or server: the reducer
 * gets real mappers over a ResourceManager stub that answers only getString. Each test builds a
 * first page through applyMainFeedData. It then either reads that page, passes it through
 * updateWidget, or pages it with showLoadMore and appendFeedData. The result is compared as a list
 * of short labels from names(), so only the kind and order of the items count.
 */
package com.valvorix.features.feed.feature_feed_core

import com.valvorix.common.common_models.domain.CommentsFooterItem
import com.valvorix.common.common_models.domain.posts.BestPostModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.ads.AdBookmakersWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsBookmakersListWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rate_us.RateUsUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.content.pending
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedDataModel
import com.valvorix.features.feed.feature_feed_core.domain.models.MainFeedData
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedStateReducer
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Where the main feed puts what it adds to a page: the rate-us banner on top, the best posts after
 * the fifth post (or not at all), the bookmakers' widget after the first comments footer; and paging ends with the page
 * that says there is no more.
 */
class MainFeedStateReducerRulesTest {

    /**
     * Only getString is given an answer; the mapped texts are never compared, since names() reads
     * ids and item kinds.
     */
    private val resources = pending(ResourceManager::class.java, mapOf("getString" to { _ -> "" }))
    private val reducer = MainFeedStateReducer(
        BestPostsUIMapper(resources), MatchShortTeaserUIMapper(resources, DateTimeUIUtils), AdBookmakersWidgetUIMapper(),
    )

    /**
     * Every field except id is fixed, so two posts differ only by the id that names() reports.
     */
    private fun post(id: String) = PostFeedModel(
        id = id, title = id, publicationTime = 0L, modifiedTime = 0L, image = "", author = null,
        commentsCount = 0, voteRatingModel = VoteRatingModel.empty(), specialLabel = "", blogInfo = null,
    )

    /**
     * One best post is enough for the best-posts block to be built; applyMainFeedData gets it as a
     * one-item list.
     */
    private val best = BestPostModel(
        id = "b1", postTitle = "Best", blogName = "", blogId = "", authors = emptyList(),
        publicationTimeMs = 0L, commentsCount = 0, likesCount = 0, tags = null,
    )

    /**
     * Builds a page of posts p1 to p[count] (count 6 gives p1..p6) whose FeedDataModel starts with
     * true; the last test shows that false in that place leaves hasMore false. The rate-us flag is
     * passed on as given.
     */
    private fun firstPage(count: Int, rateUs: Boolean = false) = reducer.applyMainFeedData(
        FeedState(),
        MainFeedData(null, rateUs, FeedDataModel(true, null, (1..count).map { post("p$it") }), null, null),
        listOf(best),
    )

    /**
     * Any item kind not listed becomes "-", so items the reducer puts between blocks still show
     * their place without the test naming their type.
     */
    private fun FeedState.names() = items.map {
        when (it) {
            is PostFeedModel -> it.id
            is BestPostsItemUIModel -> "best"
            is AdsBookmakersListWidgetUIModel -> "widget"
            is CommentsFooterItem -> "footer"
            is RateUsUIModel -> "rate-us"
            else -> "-"
        }
    }

    @Test
    fun theRateUsBannerLeadsAndBestPostsFollowTheFifthPostOrAreLeftOut() {
        // With six posts and rate-us on, the result is the banner, a "-" item, p1 to p5, then "-",
        // the best block and "-" before p6. With four posts there is no fifth post, so the best
        // block is left out and nothing else is added.
        assertEquals(listOf("rate-us", "-", "p1", "p2", "p3", "p4", "p5", "-", "best", "-", "p6"), firstPage(6, rateUs = true).names())
        assertEquals(listOf("p1", "p2", "p3", "p4"), firstPage(4).names())
    }

    @Test
    fun theBookmakersWidgetFollowsTheFirstCommentsFooterOnly() {
        // One post, then a footer, a second post and a second footer "f2", so that the two footers
        // can be told apart by their place.
        val state = firstPage(1).let { it.copy(items = it.items + CommentsFooterItem() + post("p2") + CommentsFooterItem("f2")) }

        // A one-item widget list (any object will do) puts the widget after the first footer only;
        // the second footer has nothing after it. An empty list adds no widget at all.
        assertEquals(listOf("p1", "footer", "widget", "p2", "footer"), reducer.updateWidget(state, listOf(Any())).names())
        assertEquals(listOf("p1", "footer", "p2", "footer"), reducer.updateWidget(state, emptyList()).names())
    }

    @Test
    fun theNextPageReplacesTheLoaderAndTheLastPageEndsPaging() {
        // showLoadMore appends a loader. If it stayed after appendFeedData it would show as "-",
        // so the expected list without "-" shows that the next page replaces it.
        val loading = reducer.showLoadMore(firstPage(2))
        val last = reducer.appendFeedData(loading, FeedDataModel(false, null, listOf(post("p3"))))

        assertEquals(listOf("p1", "p2", "p3"), last.names())
        // The appended page's leading false ends paging, and the state is still marked loaded.
        assertEquals(false, last.hasMore)
        assertEquals(true, last.isLoaded)
    }
}
