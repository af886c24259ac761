/*
 * Tests NewsStateReducer.updateFirstVisibleIndex by itself, without a fragment or server;
 * Robolectric runs with a plain Application. One state, whose first loaded news is n1, is given
 * three lists of ids. The test checks whether the indicator shows and what it counts in each case.
 */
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
 * The news feed's "new items" indicator counts the news that came in above the one the feed
 * starts with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsFeedScreenTest {

    @Test
    fun theIndicatorCountsTheNewsAboveTheFirstOneShown() {
        // The ResourceManager stub is given no answers; only the indicator fields of the result
        // are checked.
        val reducer = NewsStateReducer(BestPostsUIMapper(pending(ResourceManager::class.java)))
        // firstLoadedNewsItemId is the id the count is taken from.
        val shown = NewsScreenState(firstLoadedNewsItemId = "n1")

        // n1 sits at index 2, so two items are above it: the indicator shows with 2.
        val twoNew = reducer.updateFirstVisibleIndex(listOf("n9", "n8", "n1"), shown)
        // n1 is first, so nothing is new: no indicator and a count of 0.
        val none = reducer.updateFirstVisibleIndex(listOf("n1", "n0"), shown)
        // n1 is missing from the list, so the indicator shows with Int.MAX_VALUE as its count.
        val gone = reducer.updateFirstVisibleIndex(listOf("n9"), shown)

        assertEquals(true to 2, twoNew.showUpdateIndicator to twoNew.indicatorNewItemsCount)
        assertEquals(false to 0, none.showUpdateIndicator to none.indicatorNewItemsCount)
        assertEquals(true to Int.MAX_VALUE, gone.showUpdateIndicator to gone.indicatorNewItemsCount)
    }
}
