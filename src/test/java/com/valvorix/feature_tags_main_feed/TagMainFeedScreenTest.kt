/*
 * Robolectric tests of MainFeedFragment for tag-t1 against the stub server. They check that the
 * feed shows news n1, that reporting a post shows the open complaint status, and that a reload
 * after saving the players row's state keeps the same widget rows. Each test launches the main
 * screen before showing the fragment, then waits on the fragment's state.
 */
package com.valvorix.feature_tags_main_feed

import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_strings.R
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedFragment
import com.valvorix.feature_tags_main_feed.presentation.screen.view_model.MainFeedViewModel
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.realmadrid2018.ScreensOnStubServer

/** A tag's main feed, on the dependencies the App registers, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class TagMainFeedScreenTest : ScreensOnStubServer() {

    private fun openValmoraFeed(): MainFeedFragment {
        launchMain()
        return show(MainFeedFragment.newInstance("tag-t1", TagCategory.FOOTBALL_TEAM, "Valmora CF", "https://stub.example/img/t1.png", "t1"))
    }

    @Test
    fun theFeedShowsTheTagsNews() {
        val feed = openValmoraFeed()

        awaitMain { stateOf<MainFeedState>(feed).items.any { it is NewsFeedModel && it.id == "n1" } }
    }

    @Test
    fun aComplaintOnAPostIsFiledAndItsStatusShown() {
        signInAsU1()
        val feed = openValmoraFeed()
        // Waiting until loading ends makes the report act on a loaded feed.
        awaitMain { !stateOf<MainFeedState>(feed).isLoading }

        // Reports post po2 with the reason "spam".
        viewModelOf<MainFeedViewModel>(feed).report("po2", "spam")

        // The expected status text comes from the shared strings, so the check follows the current
        // locale.
        val open = activity.getString(R.string.complaint_status_open)
        awaitMain { open in texts() }
    }

    @Test
    fun aRefreshAfterThePlayersRowWasScrolledKeepsTheWidgets() {
        val feed = openValmoraFeed()
        awaitMain { !stateOf<MainFeedState>(feed).isLoading }
        // Idles two seconds so that slower widget rows can arrive before the snapshot.
        idle(2000)
        // Widget rows are counted by class names containing "UIModel". Only their kinds and order
        // are compared, not their contents.
        val widgets = { stateOf<MainFeedState>(feed).items.map { it.javaClass.simpleName }.filter { "UIModel" in it } }
        val before = widgets()

        // Saves into an empty Bundle; the wait below needs layoutState to be set.
        viewModelOf<MainFeedViewModel>(feed).onSavePlayerRecommendationsContainerState(android.os.Bundle())
        awaitMain { stateOf<MainFeedState>(feed).layoutState != null }
        // Keeps the object so the wait below can require a new state that has finished loading,
        // not the saved one.
        val saved = stateOf<MainFeedState>(feed)
        viewModelOf<MainFeedViewModel>(feed).reloadData()
        awaitMain { stateOf<MainFeedState>(feed).let { it !== saved && !it.isLoading } }
        idle(2000)
        // The same widget kinds, in the same order, after the refresh.
        assertEquals(before, widgets())
    }
}
