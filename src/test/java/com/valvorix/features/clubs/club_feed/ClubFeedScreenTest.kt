/*
 * Opens the Main tab that BottomTabsProvider builds for "tag-t1" and "t1", reaches the feed, posts
 * and news view models inside it, and checks the ids they loaded from stubs/server. A second test
 * drives the rate-us banner through its close click and a refresh. Every test opens its own tab,
 * and close resets the app in between, so the banner starts shown again each time.
 */
package com.valvorix.features.clubs.club_feed

import com.valvorix.common.common_main.presentation.BottomTabsProvider
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.features.clubs.AppHost
import com.valvorix.features.clubs.StartedApp
import com.valvorix.features.clubs.AppHost.child
import com.valvorix.features.clubs.AppHost.viewModel
import com.valvorix.features.clubs.club_feed.presentation.main.ClubFeedMainFragment
import com.valvorix.features.clubs.club_feed.presentation.main.view_model.ClubFeedMainViewModel
import com.valvorix.features.clubs.club_feed.presentation.news.ClubFeedNewsFragment
import com.valvorix.features.clubs.club_feed.presentation.news.view_model.ClubFeedNewsViewModel
import com.valvorix.features.clubs.club_feed.presentation.posts.ClubFeedPostsFragment
import com.valvorix.features.clubs.club_feed.presentation.posts.view_model.ClubFeedPostsViewModel
import com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The club app's Main tab, as BottomTabsProvider makes it: the club's mixed feed, its posts and its
 * news from stubs/server; the rate-us banner is on top in a first session and goes for the session
 * once closed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedApp::class)
class ClubFeedScreenTest {

    /**
     * Picks the single MAIN tab from the provider's list, so first throws if the provider has
     * none.
     */
    private fun mainTab() = AppHost.open(
        BottomTabsProvider(AppHost.dependencies(ClubMatchesDependencies::class.java).resourceManager)
            .createTabs(teamTagId = "tag-t1", teamStatId = "t1")
            .first { it.type == BottomTabs.MAIN }
            .fragment,
    )

    /**
     * Turns mixed feed lists into plain id strings so they can be compared with string lists; any
     * item that is neither a news nor a post model is dropped instead of failing the cast.
     */
    private fun ids(items: List<Any>) = items.mapNotNull {
        when (it) {
            is NewsFeedModel -> it.id
            is PostFeedModel -> it.id
            else -> null
        }
    }

    @After
    fun close() = AppHost.close()

    @Test
    fun theClubsFeedPostsAndNewsOpen() {
        val tab = mainTab()

        // Each screen is awaited until its own list is non-empty, because the three load
        // independently.
        val main = AppHost.await(tab.child<ClubFeedMainFragment>().viewModel<ClubFeedMainViewModel>()) { it.feedItems.isNotEmpty() }
        val posts = AppHost.await(tab.child<ClubFeedPostsFragment>().viewModel<ClubFeedPostsViewModel>()) { it.posts.isNotEmpty() }
        val news = AppHost.await(tab.child<ClubFeedNewsFragment>().viewModel<ClubFeedNewsViewModel>()) { it.news.isNotEmpty() }

        // The mixed feed must hold exactly post po1 and then news n1 and n4 in that order.
        assertEquals(listOf("po1", "n1", "n4"), ids(main.feedItems))
        assertEquals(setOf("po1"), ids(posts.posts).toSet())
        // containsAll lets the news list hold more ids, in any order; the message prints the ids
        // when the check fails.
        assertTrue(ids(news.news).toString(), ids(news.news).containsAll(listOf("n1", "n2", "n3", "n4")))
    }

    @Test
    fun theRateUsBannerClosesForTheSession() {
        val main = mainTab().child<ClubFeedMainFragment>().viewModel<ClubFeedMainViewModel>()
        // The banner is checked only once items have loaded, so the check sees loaded state and
        // not the initial state.
        assertTrue(AppHost.await(main) { it.feedItems.isNotEmpty() }.showRateUsBanner)

        // Closing is awaited until the state drops the banner flag.
        main.rateUsCloseClick()
        assertFalse(AppHost.await(main) { !it.showRateUsBanner }.showRateUsBanner)

        // A refresh rebuilds the feed, yet the banner has to stay hidden, which shows the close
        // lasts for the session and not just for one load.
        main.loadData(refresh = true)
        assertFalse(AppHost.await(main) { it.feedItems.isNotEmpty() }.showRateUsBanner)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() = AppHost.start()

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stop()
    }
}
