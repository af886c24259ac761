package com.valvorix.features.feed.feature_feed_news

import android.app.Application
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.coroutines.DefaultCoroutineDispatchers
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.models.news.NewsData
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.content.awaitState
import com.valvorix.features.content.dependencies
import com.valvorix.features.content.pending
import com.valvorix.features.feed.feature_feed_news.di.FeatureFeedNewsComponent
import com.valvorix.features.feed.feature_feed_news.di.NewsFeedDependencies
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedViewModel
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsStateReducer
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The news feed shows the first page of its sport's news in the app's language; the "new items"
 * indicator counts the news that came in above the one the feed starts with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsFeedScreenTest {

    @Test
    fun theSportsNewsAreShown() {
        val asked = mutableListOf<List<Any?>>()
        val network = pending(NewsFeedNetworkSource::class.java, mapOf("getNews" to { args ->
            asked += args.take(5)
            NewsData(news = listOf(newsItem("n1"), newsItem("n2")), hasMore = false)
        }))
        val deps = dependencies(
            NewsFeedDependencies::class.java,
            mapOf(
                CoroutineDispatchers::class.java to DefaultCoroutineDispatchers(),
                NewsFeedNetworkSource::class.java to network,
                MainSettingsDataSource::class.java to pending(MainSettingsDataSource::class.java, mapOf("getLocaleCode" to { _ -> "es" })),
                GetBestPostsInteractor::class.java to pending(GetBestPostsInteractor::class.java, mapOf(
                    "execute" to { _ -> OperationResult.Success(emptyList<Any>()) },
                )),
                AdsRepository::class.java to pending(AdsRepository::class.java, mapOf(
                    "addNativeToPostsIfAdsEnabled" to { args -> args[1] to null },
                )),
            ),
        )
        val fragment = NewsFeedFragment.newInstance(sportType = "football") as NewsFeedFragment
        FeatureFeedNewsComponent.create(deps).inject(fragment)
        val extras = MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, fragment.requireArguments()) }
        val viewModel = fragment.viewModelFactory.create(NewsFeedViewModel::class.java, extras)

        val state = awaitState(viewModel.container.stateFlow) { !it.loading && it.data.isNotEmpty() }

        assertEquals(listOf(listOf("es", 20, 1, listOf("football"), null)), asked)
        assertEquals(listOf("n1", "n2"), state.data.map { (it as NewsFeedModel).id })
    }

    @Test
    fun theIndicatorCountsTheNewsAboveTheFirstOneShown() {
        val reducer = NewsStateReducer(BestPostsUIMapper(pending(ResourceManager::class.java)))
        val shown = NewsScreenState(firstLoadedNewsItemId = "n1")

        val twoNew = reducer.updateFirstVisibleIndex(listOf("n9", "n8", "n1"), shown)
        val none = reducer.updateFirstVisibleIndex(listOf("n1", "n0"), shown)
        val gone = reducer.updateFirstVisibleIndex(listOf("n9"), shown)

        assertEquals(true to 2, twoNew.showUpdateIndicator to twoNew.indicatorNewItemsCount)
        assertEquals(false to 0, none.showUpdateIndicator to none.indicatorNewItemsCount)
        assertEquals(true to Int.MAX_VALUE, gone.showUpdateIndicator to gone.indicatorNewItemsCount)
    }

    private fun newsItem(id: String) = NewsFeedModel(
        id = id, title = "News $id", commentsCount = 0, time = 0L, mainNews = false, mainSection = false,
        specialLabel = "", image = "", link = "",
    )
}
