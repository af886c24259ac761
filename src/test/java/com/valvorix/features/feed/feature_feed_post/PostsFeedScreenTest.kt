package com.valvorix.features.feed.feature_feed_post

import android.app.Application
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.coroutines.DefaultCoroutineDispatchers
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.content.awaitState
import com.valvorix.features.content.dependencies
import com.valvorix.features.content.pending
import com.valvorix.features.feed.feature_feed_post.di.FeedPostDependencies
import com.valvorix.features.feed.feature_feed_post.di.PostsFeedComponent
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.PostsFeedFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model.PostsFeedViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A page of the posts tab shows the newest posts of the tab's sport, in the app's language and for
 * the signed-in user, and appends the next page at the end of the list. The page is built as the
 * app builds it; the network source answers and the ads add nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostsFeedScreenTest {

    private fun post(id: String) = PostFeedModel(
        id = id, title = "Post $id", publicationTime = 0L, modifiedTime = 0L, image = "", author = null,
        commentsCount = 0, voteRatingModel = VoteRatingModel.empty(), specialLabel = "", blogInfo = null,
    )

    @Test
    fun theNewestPostsOfTheSportArePagedIn() {
        val asked = mutableListOf<List<Any?>>()
        val network = pending(PostsFeedNetworkSource::class.java, mapOf("getPostsFeed" to { args ->
            asked += args.take(5)
            val page = args[2] as Int
            FeedData(feedItems = listOf(post("p$page")), hasMore = page == 1)
        }))
        val deps = dependencies(
            FeedPostDependencies::class.java,
            mapOf(
                CoroutineDispatchers::class.java to DefaultCoroutineDispatchers(),
                PostsFeedNetworkSource::class.java to network,
                MainSettingsDataSource::class.java to pending(MainSettingsDataSource::class.java, mapOf("getLocaleCode" to { _ -> "es" })),
                UserSettingsDataSource::class.java to pending(UserSettingsDataSource::class.java, mapOf("getUserId" to { _ -> "u1" })),
                GetCurrentUserInfoInteractor::class.java to pending(GetCurrentUserInfoInteractor::class.java, mapOf(
                    "getUserInfo" to { _ -> OperationResult.Failure(NotAuthException()) },
                )),
                AdsRepository::class.java to pending(AdsRepository::class.java, mapOf(
                    "addNativeToPostsIfAdsEnabled" to { args -> args[1] to null },
                )),
            ),
        )
        val fragment = PostsFeedFragment.createFragment(PostsFeedFilter.NEW, "football", tagId = null, tagObjectId = null)
        PostsFeedComponent.create(deps).injectFeed(fragment as PostsFeedFragment)
        val extras = MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, fragment.requireArguments()) }
        val viewModel = fragment.viewModelFactory.get().create(PostsFeedViewModel::class.java, extras)

        awaitState(viewModel.container.stateFlow) { it.loadingSuccess && !it.isLoading }
        viewModel.loadMoreItems()
        val state = awaitState(viewModel.container.stateFlow) { it.allLoaded && !it.isLoading }

        assertEquals(
            listOf(listOf("es", 20, 1, listOf("football"), "u1"), listOf("es", 20, 2, listOf("football"), "u1")),
            asked,
        )
        assertEquals(listOf("p1", "p2"), state.items.map { (it as PostFeedModel).id })
    }
}
