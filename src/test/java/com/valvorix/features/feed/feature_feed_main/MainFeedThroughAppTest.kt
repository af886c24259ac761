/*
 * Runs MainFeedSportsFragment inside the MainActivity that FeedAppTest launches against
 * stubs/server, and reads the state flow of the fragment's own view model. Every test starts in
 * openTab, which waits until the first page is loaded. The tests then page, click a post, or sign
 * in before opening the tab. Every wait goes through awaitMain, which prints the current state if
 * it times out.
 */
package com.valvorix.features.feed.feature_feed_main

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.core.AppUnderTest
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment
import com.valvorix.features.feed.FeedAppTest
import com.valvorix.features.feed.LaterStartApp
import com.valvorix.features.feed.feature_feed_main.presentation.screen.MainFeedSportsFragment
import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.talnotix.realmadrid2018.App

/**
 * The main tab as the app runs it against stubs/server: with no sport saved it shows the newest
 * posts of every sport, twenty a page, and a post opens the post screen through the app's navigator.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaterStartApp::class)
class MainFeedThroughAppTest : FeedAppTest() {

    /**
     * Hosts the tab with both toolbar flags set and returns its view model once the first page is
     * loaded.
     */
    private fun openTab(): MainFeedSportsViewModel {
        val tab = host(MainFeedSportsFragment().apply {
            arguments = bundleOf("arg_with_toolbar" to true, "arg_with_sports_selector_in_toolbar" to true)
        })
        // A ViewModelProvider keyed by the fragment returns the instance the fragment already
        // holds for that class, so the test sees the same state the screen draws.
        val viewModel = ViewModelProvider(tab, tab.viewModelFactory.get())[MainFeedSportsViewModel::class.java]
        awaitMain({ viewModel.container.stateFlow.value }) { viewModel.container.stateFlow.value.isLoaded }
        return viewModel
    }

    /**
     * Keeps only the post ids; any other item kind in the feed is dropped.
     */
    private fun MainFeedSportsViewModel.posts() =
        container.stateFlow.value.items.filterIsInstance<PostFeedModel>().map { it.id }

    @Test
    fun theNewestPostsArePagedIn() {
        val viewModel = openTab()
        // The first page holds 20 posts: po4, po2 and po1, then po5 to po21, in the order the stub
        // server gives them.
        assertEquals(listOf("po4", "po2", "po1") + (5..21).map { "po$it" }, viewModel.posts())

        viewModel.loadMoreItems()
        // Waits until the second page is in and hasMore is false; isLoaded alone would already
        // hold before loadMoreItems.
        awaitMain({ viewModel.container.stateFlow.value }) { viewModel.container.stateFlow.value.run { isLoaded && !hasMore } }

        // The second page adds only po22.
        assertEquals(listOf("po4", "po2", "po1") + (5..22).map { "po$it" }, viewModel.posts())
    }

    @Test
    fun aPostOpensThePostScreen() {
        val viewModel = openTab()

        // The first post is po4, so the post screen must receive that id.
        viewModel.onPostClick(viewModel.container.stateFlow.value.items.filterIsInstance<PostFeedModel>().first())
        awaitMain({ shownScreen() }) { shownScreen() is PostFragment }

        assertEquals("po4", shownScreen()!!.requireArguments().getString("arg_post_id"))
    }

    @Test
    fun aModeratorsRolesReachThePostsOfTheNextPage() {
        // Reaches ProfileDependencies through the App's dependency map, the same way FeedAppTest
        // reaches the main screen's dependencies.
        val profile = ((RuntimeEnvironment.getApplication() as App).dependencies[ProfileDependencies::class.java] as Provider<*>).get() as ProfileDependencies
        // Signs in before the tab opens, so the first load is made as the signed-in user.
        AppUnderTest.await { profile.authInteractor.googleAuth("editor-google-token") }
        val viewModel = openTab()
        // True only if the post with [id] is in the feed and carries MODERATOR_BLOG among its
        // roles for the current user.
        fun moderated(id: String) = viewModel.container.stateFlow.value.items.filterIsInstance<PostFeedModel>()
            .any { it.id == id && UserRole.MODERATOR_BLOG in it.currentUserRoles }
        // openTab waits only for isLoaded, so the role is awaited separately, on po21, the last
        // post of the first page.
        awaitMain({ viewModel.container.stateFlow.value }) { moderated("po21") }

        viewModel.loadMoreItems()
        awaitMain({ viewModel.container.stateFlow.value }) { viewModel.container.stateFlow.value.run { isLoaded && !hasMore } }

        // Post po22 comes only from the second page. On failure the message prints every item.
        assertTrue(viewModel.container.stateFlow.value.items.toString(), moderated("po22"))
    }
}
