/*
 * Drives the search screen end to end: each test launches the main screen, opens search, waits
 * until recommendations are in the screen state, then sends a query to the view model and waits
 * for its outcome in the state or on screen.
 */
package com.example.feature_search

import com.example.feature_search.presentation.screen.SearchFragment
import com.example.feature_search.presentation.screen.state.SearchScreenState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.valvorix.common.common_strings.R
import org.talnotix.realmadrid2018.Screen
import org.talnotix.realmadrid2018.ScreensOnStubServer

/** The search screen opened by the app's navigator against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest : ScreensOnStubServer() {

    @Test
    fun searchShowsRecommendationsThenTheTagsFound() {
        launchMain()
        val search = open<SearchFragment> { openSearch() }
        awaitMain { stateOf<SearchScreenState>(search).recommendations.items.isNotEmpty() }

        // searchTag is reached by its name on the view model, and "Valm" must bring back the
        // club's tag "tag-t1".
        call(viewModelOf(search), "searchTag", "Valm")

        awaitMain { stateOf<SearchScreenState>(search).data.items.any { it.contentKey() == "tag-t1" } }
    }

    @Test
    fun aSearchThatFindsNothingShowsTheEmptyState() {
        launchMain()
        val search = open<SearchFragment> { openSearch() }
        awaitMain { stateOf<SearchScreenState>(search).recommendations.items.isNotEmpty() }

        call(viewModelOf(search), "searchTag", "Atlantis")

        // Nothing matches "Atlantis", so the check is on the shown texts: the empty message must
        // appear.
        awaitMain { activity.getString(R.string.data_empty) in Screen.texts(activity) }
    }
}
