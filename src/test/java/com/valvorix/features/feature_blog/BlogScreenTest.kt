package com.valvorix.features.feature_blog

import android.app.Application
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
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
import com.valvorix.features.feature_blog.di.BlogComponentDependencies
import com.valvorix.features.feature_blog.di.BlogFragmentComponent
import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragment
import com.valvorix.features.feature_blog.presentation.screen.blog.view_model.BlogViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A blog opens on the first page of its published posts, in the app's language and for the
 * signed-in user; reaching the end appends the next page. The screen is built as the app builds
 * it; the network source answers and the ads add nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlogScreenTest {

    private fun post(id: String) = PostFeedModel(
        id = id, title = "Post $id", publicationTime = 0L, modifiedTime = 0L, image = "", author = null,
        commentsCount = 0, voteRatingModel = VoteRatingModel.empty(), specialLabel = "", blogInfo = null,
    )

    @Test
    fun theBlogsPostsArePagedIn() {
        val asked = mutableListOf<List<Any?>>()
        val network = pending(PostsFeedNetworkSource::class.java, mapOf("getPosts" to { args ->
            asked += args.take(6)
            val page = args[1] as Int
            OperationResult.Success(FeedData(feedItems = listOf(post("p$page")), hasMore = page == 1))
        }))
        val dispatchers = DefaultCoroutineDispatchers()
        val deps = dependencies(
            BlogComponentDependencies::class.java,
            mapOf(
                CoroutineDispatchers::class.java to dispatchers,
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
        val fragment = BlogFragment.newInstance("u1", "football", "b1", "", "Blog", "Ann", "")
        BlogFragmentComponent.create(deps).inject(fragment as BlogFragment)
        val extras = MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, fragment.requireArguments()) }
        val factory: ViewModelProvider.Factory = fragment.factoryCreator.get()
        val viewModel = factory.create(BlogViewModel::class.java, extras)

        awaitState(viewModel.container.stateFlow) { !it.loading && it.hasMore }
        viewModel.loadMore()
        val state = awaitState(viewModel.container.stateFlow) { !it.loading && !it.hasMore }

        assertEquals(listOf(listOf("b1", 1, 20, true, "es", "u1"), listOf("b1", 2, 20, true, "es", "u1")), asked)
        assertEquals(listOf("p1", "p2"), state.data.filterIsInstance<PostFeedModel>().map { it.id })
    }
}
