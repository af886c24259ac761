/*
 * Opens the tournament group screen for Spain through AppHost, with country code "ES" and group
 * type "BY_COUNTRY". It then waits on the view model state until loading ends. The test checks
 * that the title is the one passed in and that the list holds only the Liga, named by its tag's
 * title.
 */
package com.valvorix.features.feature_tournaments

import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model.SelectedTournamentsGroupViewModel
import com.valvorix.common.common_main.navigation.AppScreens
import com.valvorix.features.clubs.AppHost
import com.valvorix.features.clubs.StartedApp
import com.valvorix.features.clubs.AppHost.viewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A country's tournaments, opened as the app opens the group screen, from stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedApp::class)
class SelectedTournamentsGroupScreenTest {

    @After
    fun close() = AppHost.close()

    @Test
    fun theTournamentsOfACountry() {
        val screen = AppHost.open(AppScreens.selectedTournamentsGroupScreen("ES", "BY_COUNTRY", "Spain"))
            .viewModel<SelectedTournamentsGroupViewModel>()

        // The wait also ends on an error, so a failing load reaches the assertions instead of
        // waiting. The list check then fails.
        val state = AppHost.await(screen) { !it.loading && (it.tournaments.isNotEmpty() || it.error) }

        assertEquals("Spain", state.title)
        // Lists name a tournament by its tag's interface title ("Liga Meridiana" is the tag's title).
        assertEquals(listOf("Liga"), state.tournaments.map { it.name })
    }

    /**
     * The app host is started once for the class and closed after each test.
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
