/*
 * Opens the posts container through the app's navigator inside FeedAppTest's MainActivity against
 * stubs/server. It then works on the child page whose filter is NEW. openNewPage waits for the
 * container's three child fragments and picks the NEW page by its argument. It returns that page's
 * view model once the first load has succeeded. The tests page it by call or by scrolling, open a
 * post, or use the container's sport picker, whose sheet must be opaque.
 */
package com.valvorix.features.feed.feature_feed_post

import android.graphics.PixelFormat
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment
import com.valvorix.features.feed.FeedAppTest
import com.valvorix.features.feed.LaterStartApp
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.view_model.PostsContainerViewModel
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.PostsFeedFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model.PostsFeedViewModel
import com.valvorix.features.feed.feature_feed_posts.databinding.FragmentPostsContainerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The posts tab opened through the app's navigator against stubs/server: its "new" page shows
 * the newest posts of every sport, twenty a page, and a post opens the post screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaterStartApp::class)
class PostsFeedThroughAppTest : FeedAppTest() {

    /**
     * Returns the NEW page's view model once that page has loaded.
     */
    private fun openNewPage(): PostsFeedViewModel {
        navigator.openPostsContainer(null, false)
        // On a timeout it prints every fragment with its children. The wait ends only when the
        // shown screen is the container and it holds exactly three child fragments.
        awaitMain({ activity.supportFragmentManager.fragments.map { it to it.childFragmentManager.fragments } }) { (shownScreen() as? PostsContainerFragment)?.childFragmentManager?.fragments?.size == 3 }
        // Pages are told apart by the ordinal of their PostsFeedFilter, stored under
        // arg_tag_object_posts_type.
        val page = shownScreen()!!.childFragmentManager.fragments.filterIsInstance<PostsFeedFragment>()
            .first { it.requireArguments().getInt("arg_tag_object_posts_type") == PostsFeedFilter.NEW.ordinal }
        val viewModel = ViewModelProvider(page, page.viewModelFactory.get())[PostsFeedViewModel::class.java]
        // loadingSuccess and !isLoading must both hold, so a page still loading, or one that
        // failed, does not count.
        awaitMain({ viewModel.container.stateFlow.value }) { viewModel.container.stateFlow.value.run { loadingSuccess && !isLoading } }
        return viewModel
    }

    private fun PostsFeedViewModel.posts() =
        container.stateFlow.value.items.filterIsInstance<PostFeedModel>().map { it.id }

    @Test
    fun theNewestPostsArePagedIn() {
        val viewModel = openNewPage()
        // The same first page as the main tab: po4, po2 and po1, then po5 to po21, 20 posts.
        assertEquals(listOf("po4", "po2", "po1") + (5..21).map { "po$it" }, viewModel.posts())

        viewModel.loadMoreItems()
        // allLoaded ends the wait only once the last page is in.
        awaitMain({ viewModel.container.stateFlow.value }) { viewModel.container.stateFlow.value.run { allLoaded && !isLoading } }

        assertEquals(listOf("po4", "po2", "po1") + (5..22).map { "po$it" }, viewModel.posts())
    }

    @Test
    fun scrollingDownTheNewPagePagesInTheRest() {
        val viewModel = openNewPage()
        // The NEW page's list, found in the same way openNewPage finds the page.
        val list = shownScreen()!!.childFragmentManager.fragments.filterIsInstance<PostsFeedFragment>()
            .first { it.requireArguments().getInt("arg_tag_object_posts_type") == PostsFeedFilter.NEW.ordinal }
            .requireView().findViewById<RecyclerView>(com.valvorix.features.feed.feature_feed_core.R.id.recyclerViewPosts)!!

        // Each pass scrolls the list 2,000 px down, then checks for po22. It goes on until the
        // second page has come in or the wait times out.
        awaitMain({ viewModel.posts() }) { list.scrollBy(0, 2_000); "po22" in viewModel.posts() }
    }

    @Test
    fun aPostOpensThePostScreen() {
        val viewModel = openNewPage()

        // The first post is po4, the id the post screen must receive.
        viewModel.openPost(viewModel.container.stateFlow.value.items.filterIsInstance<PostFeedModel>().first())
        awaitMain({ shownScreen() }) { shownScreen() is PostFragment }

        assertEquals("po4", shownScreen()!!.requireArguments().getString("arg_post_id"))
    }

    @Test
    fun theSportPickerDrawsOnAnOpaqueSheet() {
        openNewPage()
        // openNewPage has already waited for the container, so the cast holds.
        val screen = shownScreen() as PostsContainerFragment
        // A fresh install: no sport chosen yet, the header invites a choice once the sports are in.
        val viewModel = ViewModelProvider(screen, screen.viewModelFactory.get())[PostsContainerViewModel::class.java]
        // The header's text depends on the sports list, so the wait covers both the loading and
        // the sports.
        awaitMain({ viewModel.container.stateFlow.value }) { viewModel.container.stateFlow.value.let { !it.loading && it.sports.isNotEmpty() } }
        // Binds to the container's existing view to reach its sport header.
        val sport = FragmentPostsContainerBinding.bind(screen.requireView()).tvSport
        awaitMain({ sport.text }) { sport.text == screen.getString(com.valvorix.common.common_resources.R.string.choose_sport) }
        sport.performClick()
        // the start's language popup may come up too: the sheet is found among the shown dialogs
        fun sheet() = ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().lastOrNull { it.isShowing }
        awaitMain({ ShadowDialog.getShownDialogs() }) { sheet() != null }
        // The sport names are drawn on a view of the sheet that hides the feed behind it.
        val list = sheet()!!.findViewById<RecyclerView>(com.valvorix.features.feed.feature_feed_core.R.id.g)
        // Walks from the list up through its parents; at least one of them must have an opaque
        // background.
        assertTrue(generateSequence<View>(list) { it.parent as? View }.any { it.background?.opacity == PixelFormat.OPAQUE })
        // A tap on a sport chooses it.
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The header then shows the name of the first sport in the container's state.
        awaitMain({ sport.text }) { sport.text == viewModel.container.stateFlow.value.sports.first().name }
    }
}
