package com.valvorix.features.clubs.club_matches

import com.valvorix.common.common_main.presentation.BottomTabsProvider
import com.valvorix.common.common_models.domain.event.PayloadEvent
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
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
 * mediator, and a page opened in a mode starts in it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedApp::class)
class ClubMatchesScreenTest {

    private val dependencies get() = AppHost.dependencies(ClubMatchesDependencies::class.java)

    private fun matches(state: ClubMatchesScreenState) =
        state.renderItems.filterIsInstance<MatchTeaserUIModel>().map { it.matchId }

    private fun table(state: ClubMatchesScreenState) =
        state.tableState.table.flatMap { stage -> stage.tables.orEmpty().flatMap { it.allItems } }.map { it.teamName }

    private fun settled(screen: ClubMatchesViewModel, mode: ClubMatchesMode) = AppHost.await(screen) {
        it.matchFiltersState.selectedMode == mode && !it.reloading &&
            (if (mode == ClubMatchesMode.TABLE) it.tableState.table.isNotEmpty() else matches(it).isNotEmpty())
    }

    private fun select(mode: ClubMatchesMode) = runBlocking {
        dependencies.eventMediator.publish(PayloadEvent("select_club_matches_screen_mode", mode))
    }

    @After
    fun close() = AppHost.close()

    @Test
    fun resultsCalendarAndTableOfTheClub() {
        val tab = AppHost.open(
            BottomTabsProvider(dependencies.resourceManager)
                .createTabs(teamTagId = "tag-t1", teamStatId = "t1")
                .first { it.type == BottomTabs.MATCHES }
                .fragment,
        )
        val screen = tab.child<ClubMatchesFragment>().viewModel<ClubMatchesViewModel>()
        assertEquals(listOf("m4", "m1"), matches(settled(screen, ClubMatchesMode.RESULTS)))

        select(ClubMatchesMode.CALENDAR)
        assertEquals(listOf("m5", "m7"), matches(settled(screen, ClubMatchesMode.CALENDAR)))

        select(ClubMatchesMode.TABLE)
        assertEquals(
            listOf("Valmora CF", "Sierra Azul FC", "Puerto Dorado", "Lumen Atlético"),
            table(settled(screen, ClubMatchesMode.TABLE)),
        )
    }

    @Test
    fun aPageOpensInTheModeItWasGiven() {
        val fragment = ClubMatchesFragment.newInstance(tagId = "tag-t1", tagObjectId = "t1", screenMode = ClubMatchesFragment.ScreenMode.TABLE)
        val screen = AppHost.open(fragment).viewModel<ClubMatchesViewModel>()
        assertEquals(ClubMatchesMode.TABLE, settled(screen, ClubMatchesMode.TABLE).matchFiltersState.selectedMode)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() = AppHost.start()

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stop()
    }
}
