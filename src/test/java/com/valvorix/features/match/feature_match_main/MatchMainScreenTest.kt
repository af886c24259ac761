/*
 * Opens a match page through AppHost, inside StartedApp and against stubs/server, and reads its
 * MatchMainViewModel. The view model's state is awaited until loading ends, then the header's team
 * names are compared. AppHost is started once for the class, closed after each test and stopped at
 * the end.
 */
package com.valvorix.features.match.feature_match_main

import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.features.match.feature_match_main.presentation.screen.MatchMainViewModel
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

/** A match page, opened as the app opens it, shows the match's teams from stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedApp::class)
class MatchMainScreenTest {

    @After
    fun close() = AppHost.close()

    @Test
    fun theMatchsTeams() {
        // Opens the screen that AppScreens.matchMainScreen builds for m1 on its main tab, then
        // takes that screen's view model.
        val screen = AppHost.open(AppScreens.matchMainScreen("m1", MatchTab.MAIN)).viewModel<MatchMainViewModel>()

        // await returns the state once it is no longer loading; the header may still be null.
        val header = AppHost.await(screen) { !it.loading }.header

        // Both names are compared as one pair. A missing header or team gives null in its place,
        // so the assertion fails instead of throwing.
        assertEquals("Valmora CF" to "Lumen Atlético", header?.homeTeam?.name to header?.awayTeam?.name)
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
