/*
 * Opens tag pages as a user reaches them: by calling the search view model's searchTag and openTag
 * by name, or through the navigator. Each page's tabs, feeds and widgets are then read from what
 * is drawn. Each wait settles the screen for 300 ms per pass before reading texts, and lists are
 * scrolled on each pass so the rows wanted are bound. The helpers newsTabOf, teaser and
 * lastMatchTexts all follow this order: open, wait for the state, scroll, settle, read.
 */
package com.valvorix.features.tags.feature_tags_main

import androidx.recyclerview.widget.RecyclerView
import com.example.feature_search.presentation.screen.SearchFragment
import com.example.feature_search.presentation.screen.state.SearchScreenState
import com.valvorix.common.common_delegates.databinding.MatchTeaserItemBinding
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats.PlayerLastMatchStatsWidgetUIModel
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedFragment
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.realmadrid2018.Screen
import org.talnotix.realmadrid2018.ScreensOnStubServer

/** A club's or a person's page reached from a search result: its tabs as stubs/server lists them, its feed, then its custom tab. */
@RunWith(RobolectricTestRunner::class)
class TagPageTabsTest : ScreensOnStubServer() {

    @Test
    fun aSearchResultOpensTheClubsFeedAndItsCustomTab() {
        launchMain()
        val search = open<SearchFragment> { openSearch() }
        // call invokes the view model method by name with the query.
        call(viewModelOf(search), "searchTag", "Valm")
        // Waits for the result keyed tag-t1, then passes that same item to openTag.
        awaitMain { stateOf<SearchScreenState>(search).data.items.any { it.contentKey() == "tag-t1" } }
        call(viewModelOf(search), "openTag", stateOf<SearchScreenState>(search).data.items.first { it.contentKey() == "tag-t1" })

        awaitFragment<TagsMainFragment>()
        // All eight tab titles must be drawn at once.
        awaitMain { Screen.settle(activity, 300); Screen.texts(activity).containsAll(listOf("Main", "News", "Squad", "Table", "Calendar", "Transfers", "Posts", "History")) }
        val feed = awaitFragment<MainFeedFragment>()
        // The feed's state must hold n1 before its row can be scrolled to.
        awaitMain { stateOf<MainFeedState>(feed).items.any { it is NewsFeedModel && it.id == "n1" } }
        val rows = feed.requireView().findViewById<RecyclerView>(com.valvorix.common.common_ui.R.id.recyclerView)!!
        awaitMain {
            // Scrolls on each pass, since the index is read from the current state and the row
            // must be bound before its text is drawn.
            rows.scrollToPosition(stateOf<MainFeedState>(feed).items.indexOfFirst { it is NewsFeedModel && it.id == "n1" })
            Screen.settle(activity, 300); "Valmora edge Lumen in the opener" in Screen.texts(activity)
        }

        // The custom tab is opened by its drawn title.
        Screen.click(activity, "History")
        awaitMain { Screen.settle(activity, 300); Screen.texts(activity).any { "founded in 1921" in it } }
    }

    @Test
    fun aTagsNewsTabWithoutNewsDrawsTheEmptyWordAndWithNewsListsThem() {
        launchMain()
        // The text the news tab draws when the tag has no news.
        val empty = activity.getString(R.string.empty_screen_message)
        // Opens a new search each time, opens the tag page, then taps its News tab. Once [shows]
        // is drawn, it returns every text of the news fragment.
        fun newsTabOf(query: String, tagId: String, shows: String): List<String> {
            val search = open<SearchFragment> { openSearch() }
            call(viewModelOf(search), "searchTag", query)
            awaitMain { stateOf<SearchScreenState>(search).data.items.any { it.contentKey() == tagId } }
            call(viewModelOf(search), "openTag", stateOf<SearchScreenState>(search).data.items.first { it.contentKey() == tagId })
            awaitMain { top() is TagsMainFragment && "News" in Screen.texts(activity) }
            Screen.click(activity, "News")
            var news: NewsFeedFragment? = null
            // The news fragment is searched for among the tag page's children. Only one whose view
            // exists counts, because its texts are read next.
            awaitMain { news = find(top()!!.childFragmentManager) { it is NewsFeedFragment && it.view != null } as NewsFeedFragment?; news != null }
            awaitMain { Screen.settle(activity, 300); shows in texts(news!!.requireView()) }
            return texts(news!!.requireView())
        }
        // Diego Paredes has no news in stubs/server; Valmora CF has n1 and n4 under its header.
        newsTabOf("paredes", "tag-p8", empty)
        val valmora = newsTabOf("Valm", "tag-t1", "Valmora edge Lumen in the opener")
        // The tag-t1 page draws a news title and never the empty text.
        assertFalse(valmora.toString(), empty in valmora)
    }

    @Test
    fun theCupsMainFeedDrawsTheShootOutScoreOnlyForTheMatchThatHadOne() {
        launchMain()
        // The cup's page is opened directly, by its id.
        navigator.openTagsWithName(TagIdModel("tag-k1", TagIdModel.Type.ID), "Copa Continental", null)
        val feed = awaitFragment<MainFeedFragment>()
        // Scrolls to the teaser of match [id] and returns its row binding once that row is bound.
        // An index of -1, while the match is not yet in the state, is turned into 0, so the list
        // scrolls to the top instead.
        fun teaser(id: String): MatchTeaserItemBinding {
            var row: MatchTeaserItemBinding? = null
            awaitMain {
                list(feed).scrollToPosition(stateOf<MainFeedState>(feed).items.indexOfFirst { it is MatchTeaserUIModel && it.matchId == id }.coerceAtLeast(0))
                Screen.settle(activity, 300)
                // rows(feed) gives the bound rows with their items; a row counts only if its
                // binding is a match teaser.
                row = rows(feed).firstOrNull { (it.item as? MatchTeaserUIModel)?.matchId == id }?.binding as? MatchTeaserItemBinding
                row != null
            }
            return row!!
        }
        // The semi-final m11 went to penalties (1-1, 4-3); the final m12 has had none.
        val m11 = teaser("m11")
        // Team names and full-time scores, then the penalty box's visibility and its two scores.
        assertEquals(
            listOf("Sierra Azul FC", "1", "1", "Lumen Atlético", true, "4", "3"),
            listOf(m11.homeTeamName, m11.scoreHome, m11.scoreAway, m11.awayTeamName).map { it.text.toString() } +
                listOf(m11.penaltyScoreContainer.isShown, m11.homePenaltyScore.text.toString(), m11.awayPenaltyScore.text.toString()),
        )
        // m12 had no shoot-out, so its penalty box is not shown.
        assertFalse(teaser("m12").penaltyScoreContainer.isShown)
    }

    @Test
    fun aPersonsLastMatchDrawsThePenaltyBoxOnlyAfterAShootOut() {
        launchMain()
        // The label drawn in the penalty box of the last-match widget.
        val pen = activity.getString(R.string.penalty_score_label)
        // Diego Paredes' last match is the seed's m4, 1:2 at full time; Julien Moreau's is m11, won 4-3 on penalties.
        val m4 = lastMatchTexts("paredes", "tag-p8", "Puerto Dorado")
        // m4 ended at full time, so the label is never drawn.
        assertFalse(m4.toString(), pen in m4)
        val m11 = lastMatchTexts("moreau", "tag-p7", "Sierra Azul FC")
        // The label must be drawn between the two penalty scores, 4 before it and 3 after.
        assertTrue(m11.toString(), listOf("4", pen, "3") in m11.windowed(3))
    }

    /** The texts drawn once the page of [tagId], found by [query], shows its last match widget with [homeTeam]. */
    private fun lastMatchTexts(query: String, tagId: String, homeTeam: String): List<String> {
        // Follows the same search order as newsTabOf, but reads the tag's main feed.
        val search = open<SearchFragment> { openSearch() }
        call(viewModelOf(search), "searchTag", query)
        awaitMain { stateOf<SearchScreenState>(search).data.items.any { it.contentKey() == tagId } }
        call(viewModelOf(search), "openTag", stateOf<SearchScreenState>(search).data.items.first { it.contentKey() == tagId })
        val feed = awaitFragment<MainFeedFragment>()
        // The widget must be in the state before its index can be used.
        awaitMain { stateOf<MainFeedState>(feed).items.any { it is PlayerLastMatchStatsWidgetUIModel } }
        val rows = feed.requireView().findViewById<RecyclerView>(com.valvorix.common.common_ui.R.id.recyclerView)!!
        val title = activity.getString(R.string.player_last_match_stats_title)
        awaitMain {
            // Scrolls on each pass, until the widget's title and [homeTeam] are both drawn.
            rows.scrollToPosition(stateOf<MainFeedState>(feed).items.indexOfFirst { it is PlayerLastMatchStatsWidgetUIModel })
            Screen.settle(activity, 300); Screen.texts(activity).containsAll(listOf(title, homeTeam))
        }
        return Screen.texts(activity)
    }
}
