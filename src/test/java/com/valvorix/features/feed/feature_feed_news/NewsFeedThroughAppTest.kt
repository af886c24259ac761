/*
 * Runs NewsFeedFragment inside the MainActivity that FeedAppTest launches against stubs/server,
 * and reads the fragment's own view model. openTab waits for the first news to arrive. The tests
 * then page, or call openNews with a picked item. Depending on the item's link, that opens either
 * the news screen through the navigator or an outside activity.
 */
package com.valvorix.features.feed.feature_feed_news

import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment
import com.valvorix.features.feed.FeedAppTest
import com.valvorix.features.feed.LaterStartApp
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * The news tab as the app runs it against stubs/server: the news of every sport, newest first,
 * twenty a page; a news item opens the news screen through the app's navigator, or its own link
 * when it has one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaterStartApp::class)
class NewsFeedThroughAppTest : FeedAppTest() {

    /**
     * newInstance is typed more widely than the fragment, hence the cast. Here viewModelFactory is
     * used as it is, without get().
     */
    private fun openTab(): NewsFeedViewModel {
        val tab = host(NewsFeedFragment.newInstance() as NewsFeedFragment)
        val viewModel = ViewModelProvider(tab, tab.viewModelFactory)[NewsFeedViewModel::class.java]
        // Waits for both: loading must be over and data must hold at least one news item.
        awaitMain({ viewModel.container.stateFlow.value }) { viewModel.container.stateFlow.value.run { !loading && data.any { it is NewsFeedModel } } }
        return viewModel
    }

    /**
     * Keeps only the news ids; other items in data are dropped.
     */
    private fun NewsFeedViewModel.news() =
        container.stateFlow.value.data.filterIsInstance<NewsFeedModel>().map { it.id }

    @Test
    fun theNewestNewsArePagedIn() {
        val viewModel = openTab()
        // The first page holds 20 items: n3, n5, n2, n1 and n4, then n6 to n20.
        assertEquals(listOf("n3", "n5", "n2", "n1", "n4") + (6..20).map { "n$it" }, viewModel.news())

        viewModel.loadMoreItems()
        // Waits until paging has ended with hasMore false.
        awaitMain({ viewModel.container.stateFlow.value }) { viewModel.container.stateFlow.value.run { !loading && !hasMore } }

        // The second page adds only n21.
        assertEquals(listOf("n3", "n5", "n2", "n1", "n4") + (6..21).map { "n$it" }, viewModel.news())
    }

    @Test
    fun aNewsItemOpensTheNewsScreen() {
        val viewModel = openTab()
        // The first item without a link, n6 in the order above, is the one that goes through the
        // navigator.
        val item = viewModel.container.stateFlow.value.data.filterIsInstance<NewsFeedModel>().first { it.link.isEmpty() }

        // With an empty link, openNews opens the news screen for the id.
        viewModel.openNews(item.id, item.link)
        awaitMain({ shownScreen() }) { shownScreen() is NewsFragment }

        assertEquals("n6", shownScreen()!!.requireArguments().getString("arg_news_id"))
        // n6 has no link and no author of its own: the server still answers its page and its (editorial) author.
        val news = shownScreen()!!.requireView()
        // Collects the text of every TextView under [v], depth first.
        fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
        // Waits until the news screen's views show both its title and its author.
        awaitMain({ texts(news) }) { "Training notes 1" in texts(news) && texts(news).any { "Sofía Marín" in it } }
    }

    @Test
    fun aNewsItemWithALinkOfItsOwnOpensTheLink() {
        val viewModel = openTab()
        // The first item with a link of its own, n3 in the stub data, as the expected URL shows.
        val item = viewModel.container.stateFlow.value.data.filterIsInstance<NewsFeedModel>().first { it.link.isNotEmpty() }

        viewModel.openNews(item.id, item.link)
        // A link starts an activity instead of showing a fragment. peekNextStartedActivity waits
        // for it without taking it off the queue.
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }

        // nextStartedActivity takes the started intent, whose data is the item's link.
        assertEquals("https://stub.example/news/n3", shadowOf(activity).nextStartedActivity.dataString)
    }
}
