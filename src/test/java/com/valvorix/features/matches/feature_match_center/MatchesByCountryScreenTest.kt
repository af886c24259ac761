package com.valvorix.features.matches.feature_match_center

import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.MatchesByCountryViewModel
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

/** The match centre by country, opened as the app opens it: the country's tournaments with their matches from stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedApp::class)
class MatchesByCountryScreenTest {

    @After
    fun close() = AppHost.close()

    @Test
    fun theMatchesOfACountry() {
        val screen = AppHost.open(AppScreens.matchesByCountryScreen("ct-es")).viewModel<MatchesByCountryViewModel>()

        val data = AppHost.await(screen) { !it.isLoading }.matchCenterScreenModel

        assertEquals("Spain", data?.countryName)
        assertEquals(
            listOf("Liga Meridiana" to 3),
            data?.tournamentsWithMatches?.map { it.tournamentModel.tournamentName to it.matches.size },
        )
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
