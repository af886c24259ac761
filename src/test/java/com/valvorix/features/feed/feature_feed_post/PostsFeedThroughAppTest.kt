package com.valvorix.features.feed.feature_feed_post

import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment
import com.valvorix.features.feed.FeedAppTest
import com.valvorix.features.feed.LaterStartApp
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.PostsFeedFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model.PostsFeedViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The posts tab opened through the app's navigator against stubs/server: its "new" page shows
 * the newest posts of every sport, twenty a page, and a post opens the post screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaterStartApp::class)
class PostsFeedThroughAppTest : FeedAppTest() {

    private fun openNewPage(): PostsFeedViewModel {
        navigator.openPostsContainer(null, false)
        awaitMain({ activity.supportFragmentManager.fragments.map { it to it.childFragmentManager.fragments } }) { (shownScreen() as? PostsContainerFragment)?.childFragmentManager?.fragments?.size == 3 }
        val page = shownScreen()!!.childFragmentManager.fragments.filterIsInstance<PostsFeedFragment>()
            .first { it.requireArguments().getInt("arg_tag_object_posts_type") == PostsFeedFilter.NEW.ordinal }
        val viewModel = ViewModelProvider(page, page.viewModelFactory.get())[PostsFeedViewModel::class.java]
        awaitMain({ viewModel.container.stateFlow.value }) { viewModel.container.stateFlow.value.run { loadingSuccess && !isLoading } }
        return viewModel
    }

    private fun PostsFeedViewModel.posts() =
        container.stateFlow.value.items.filterIsInstance<PostFeedModel>().map { it.id }

    @Test
    fun theNewestPostsArePagedIn() {
        val viewModel = openNewPage()
        assertEquals(listOf("po4", "po2", "po1") + (5..21).map { "po$it" }, viewModel.posts())

        viewModel.loadMoreItems()
        awaitMain({ viewModel.container.stateFlow.value }) { viewModel.container.stateFlow.value.run { allLoaded && !isLoading } }

        assertEquals(listOf("po4", "po2", "po1") + (5..22).map { "po$it" }, viewModel.posts())
    }

    @Test
    fun aPostOpensThePostScreen() {
        val viewModel = openNewPage()

        viewModel.openPost(viewModel.container.stateFlow.value.items.filterIsInstance<PostFeedModel>().first())
        awaitMain({ shownScreen() }) { shownScreen() is PostFragment }

        assertEquals("po4", shownScreen()!!.requireArguments().getString("arg_post_id"))
    }
}
