/*
 * Opens the Matches tab that BottomTabsProvider builds for "tag-t1" and "t1" and follows its
 * ClubMatchesViewModel through the RESULTS, CALENDAR and TABLE modes. It switches modes by
 * publishing an event on the app's event mediator, not by tapping. Each step waits with settled
 * until the state shows the new mode, has finished reloading and lists the expected ids or team
 * names. The second test then swipes from a table row's match circle and checks that the
 * RecyclerView, not the row, takes the gesture.
 */
package com.valvorix.features.clubs.club_matches

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.TableTeamItemBinding
import com.valvorix.common.common_main.presentation.BottomTabsProvider
import com.valvorix.common.common_models.domain.event.PayloadEvent
import com.valvorix.common.common_models.domain.table.TableItem
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.view.MatchResultView
import com.valvorix.features.clubs.AppHost
import com.valvorix.features.clubs.StartedApp
import com.valvorix.features.clubs.AppHost.child
import com.valvorix.features.clubs.AppHost.viewModel
import com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragment
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The club app's Matches tab, as BottomTabsProvider makes it: the club's results, its calendar and
 * its league table from stubs/server; the main screen picks the mode through the app's event
 * mediator.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedApp::class)
class ClubMatchesScreenTest {

    /**
     * A getter, so each use reads the map of the App the current test runs on.
     */
    private val dependencies get() = AppHost.dependencies(ClubMatchesDependencies::class.java)

    /**
     * Match ids in the order the screen renders its teasers; other render items are skipped.
     */
    private fun matches(state: ClubMatchesScreenState) =
        state.renderItems.filterIsInstance<MatchTeaserUIModel>().map { it.matchId }

    /**
     * Team names of the table rows in render order, which is the standings order the test expects.
     */
    private fun table(state: ClubMatchesScreenState) =
        state.renderItems.filterIsInstance<TableItem>().map { it.teamName }

    /** The screen once it shows [mode] with what [shown] reads equal to [expected] (else the state it kept). */
    private fun <T> settled(screen: ClubMatchesViewModel, mode: ClubMatchesMode, shown: (ClubMatchesScreenState) -> T, expected: T) =
        AppHost.await(screen) { it.matchFiltersState.selectedMode == mode && !it.reloading && shown(it) == expected }

    /**
     * runBlocking lets the suspendable publish run from the test thread and returns once publish
     * does; the payload is the mode to show.
     */
    private fun select(mode: ClubMatchesMode) = runBlocking {
        dependencies.eventMediator.publish(PayloadEvent("select_club_matches_screen_mode", mode))
    }

    /** The club's Matches tab as the bottom bar builds it. */
    private fun openMatchesTab() = AppHost.open(
        BottomTabsProvider(dependencies.resourceManager)
            .createTabs(teamTagId = "tag-t1", teamStatId = "t1")
            .first { it.type == BottomTabs.MATCHES }
            .fragment,
    )

    /**
     * Tears down the activity and resets the app, so each test opens a fresh tab.
     */
    @After
    fun close() = AppHost.close()

    @Test
    fun resultsCalendarAndTableOfTheClub() {
        // Results come first, because the tab opens in RESULTS mode before any event is published.
        val tab = openMatchesTab()
        val screen = tab.child<ClubMatchesFragment>().viewModel<ClubMatchesViewModel>()
        // The season 2026/2027 (league, then cup): results are its ended matches, the calendar the others.
        settled(screen, ClubMatchesMode.RESULTS, ::matches, listOf("m1", "m4", "m10"))

        // Switching waits on selectedMode, so the event has reached the screen before the calendar
        // ids are read.
        select(ClubMatchesMode.CALENDAR)
        settled(screen, ClubMatchesMode.CALENDAR, ::matches, listOf("m5", "m7", "m12"))

        select(ClubMatchesMode.TABLE)
        settled(screen, ClubMatchesMode.TABLE, ::table, listOf("Valmora CF", "Sierra Azul FC", "Puerto Dorado", "Lumen Atlético"))
    }

    @Test
    fun aMostlyVerticalSwipeStartedOnATableRowsScoresScrollsTheList() {
        // The table must be shown before the swipe, so this test walks the same RESULTS then TABLE
        // path as the first test.
        val tab = openMatchesTab()
        val fragment = tab.child<ClubMatchesFragment>()
        settled(fragment.viewModel<ClubMatchesViewModel>(), ClubMatchesMode.RESULTS, ::matches, listOf("m1", "m4", "m10"))
        select(ClubMatchesMode.TABLE)
        settled(fragment.viewModel<ClubMatchesViewModel>(), ClubMatchesMode.TABLE, ::table, listOf("Valmora CF", "Sierra Azul FC", "Puerto Dorado", "Lumen Atlético"))
        // Flattens a view tree depth-first, root first; a view that is not a ViewGroup yields only
        // itself.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // A last-match circle inside a laid-out row's horizontally scrolling scores.
        val (list, circle) = AppHost.await("a table row's match circle") {
            // Looks in every RecyclerView under the fragment for a bound table row and takes the
            // first MatchResultView in its clCircles that is laid out with a positive width,
            // paired with its list; while no row is ready this yields null and await keeps
            // polling.
            views(fragment.requireView()).filterIsInstance<RecyclerView>().firstNotNullOfOrNull { list ->
                (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
                    .filterIsInstance<AdapterDelegateViewBindingViewHolder<*, *>>()
                    .mapNotNull { (it.binding as? TableTeamItemBinding)?.clCircles }
                    .flatMap { views(it) }.firstOrNull { it is MatchResultView && it.isLaidOut && it.width > 0 }
                    ?.let { list to it }
            }
        }

        // A swipe up from the circle, mostly vertical: the list takes it over and drags.
        val at = Rect().also { circle.getDrawingRect(it); list.offsetDescendantRectToMyCoords(circle, it) }
        // One start time is shared by the down and the moves, so the moves arrive 16 ms apart
        // after it.
        val start = SystemClock.uptimeMillis()
        // The down lands on the circle's centre, converted from the circle's drawing rect into the
        // list's coordinates.
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0))
        // Each step moves 1 px right and 30 px up, so after five steps the finger is 5 px across
        // and 150 px up, a clearly vertical drag.
        for (step in 1..5) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, MotionEvent.ACTION_MOVE, at.exactCenterX() + step, at.exactCenterY() - step * 30f, 0))
        }

        // DRAGGING means the list claimed the gesture even though it began inside the row's
        // horizontal scroller.
        assertEquals(RecyclerView.SCROLL_STATE_DRAGGING, list.scrollState)
    }

    /**
     * One stub server and its endpoint property serve every test of the class.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun start() = AppHost.start()

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stop()
    }
}
