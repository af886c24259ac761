package com.valvorix.features.feed.feature_feed_main

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.posts.BestPostModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_ui.presentation.ui_model.VerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsFooter
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsHeader
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rate_us.RateUsUIModel
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.coroutines.DefaultCoroutineDispatchers
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource
import com.valvorix.features.content.awaitState
import com.valvorix.features.content.dependencies
import com.valvorix.features.content.pending
import com.valvorix.features.feature_rate_us.domain.CheckShouldRateUsBannerShowInteractor
import com.valvorix.features.feed.feature_feed_main.di.FeedMainDependencies
import com.valvorix.features.feed.feature_feed_main.di.MainFeedComponent
import com.valvorix.features.feed.feature_feed_main.presentation.screen.MainFeedSportsFragment
import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The main tab opens on the feed of the sport saved for it, with the rate-us banner on top when it
 * is due and the best posts right after the fifth post. The tab is built as the app builds it;
 * the network source answers and the ads add nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainFeedScreenTest {

    private fun post(id: String) = PostFeedModel(
        id = id, title = "Post $id", publicationTime = 0L, modifiedTime = 0L, image = "", author = null,
        commentsCount = 0, voteRatingModel = VoteRatingModel.empty(), specialLabel = "", blogInfo = null,
    )

    @Test
    fun theSavedSportsFeedOpensWithTheBannerAndBestPosts() {
        val asked = mutableListOf<List<Any?>>()
        val network = pending(MainFeedNetworkSource::class.java, mapOf("getMainFeed" to { args ->
            asked += args.take(4)
            FeedData(feedItems = (1..6).map { post("p$it") }, hasMore = true)
        }))
        val best = BestPostModel(
            id = "b1", postTitle = "Best", blogName = "", blogId = "", authors = emptyList(),
            publicationTimeMs = 0L, commentsCount = 0, likesCount = 0, tags = null,
        )
        val deps = dependencies(
            FeedMainDependencies::class.java,
            mapOf(
                CoroutineDispatchers::class.java to DefaultCoroutineDispatchers(),
                MainFeedNetworkSource::class.java to network,
                MainSettingsDataSource::class.java to pending(MainSettingsDataSource::class.java, mapOf("getLocaleCode" to { _ -> "es" })),
                SavedSportsLocalSource::class.java to pending(SavedSportsLocalSource::class.java, mapOf(
                    "getMainFeedSavedSport" to { _ -> SportModel(id = "football", name = "Football") },
                )),
                GetBestPostsInteractor::class.java to pending(GetBestPostsInteractor::class.java, mapOf(
                    "execute" to { _ -> OperationResult.Success(listOf(best)) },
                )),
                CheckShouldRateUsBannerShowInteractor::class.java to pending(CheckShouldRateUsBannerShowInteractor::class.java, mapOf(
                    "execute" to { _ -> OperationResult.Success(true) },
                )),
                ResourceManager::class.java to pending(ResourceManager::class.java, mapOf("getString" to { _ -> "" })),
                AdsRepository::class.java to pending(AdsRepository::class.java, mapOf(
                    "addNativeToPostsIfAdsEnabled" to { args -> args[1] to null },
                )),
            ),
        )
        val fragment = MainFeedSportsFragment()
        MainFeedComponent.create(deps).inject(fragment)
        val extras = MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, Bundle()) }
        val viewModel = fragment.viewModelFactory.get().create(MainFeedSportsViewModel::class.java, extras)

        val state = awaitState(viewModel.container.stateFlow) { it.isLoaded }

        assertEquals(listOf(listOf("football", "es", 20, 1)), asked)
        assertEquals("football", state.selectedSport?.id)
        assertEquals(
            listOf("rate-us", "space", "p1", "p2", "p3", "p4", "p5", "best header", "b1", "best footer", "p6"),
            state.items.map {
                when (it) {
                    is RateUsUIModel -> "rate-us"
                    is VerticalSpaceUIModel -> "space"
                    is PostFeedModel -> it.id
                    BestPostsHeader -> "best header"
                    is BestPostsItemUIModel -> it.postId
                    BestPostsFooter -> "best footer"
                    else -> it.toString()
                }
            },
        )
    }
}
