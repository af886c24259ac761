package com.valvorix.features.matches.feature_match_center

import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.MatchesByCountryFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.realmadrid2018.Screen
import org.talnotix.realmadrid2018.ScreensOnStubServer

/** The match centre by country, opened as a user opens it: a tap on a country in the match centre, which asks stubs/server by the country's code. */
@RunWith(RobolectricTestRunner::class)
class MatchesByCountryScreenTest : ScreensOnStubServer() {

    @Test
    fun theMatchesOfACountry() {
        launchMain()
        open<MatchCenterMainFragment> { openMatchCenter(null) }
        awaitShown("Spain")

        Screen.click(activity, "Spain")
        val screen = awaitFragment<MatchesByCountryFragment>()
        awaitShown("Liga Meridiana")

        val data = stateOf<CountriesMatchesState>(screen).matchCenterScreenModel
        assertEquals("Spain", data?.countryName)
        assertEquals(
            listOf("Liga Meridiana" to 3),
            data?.tournamentsWithMatches?.map { it.tournamentModel.tournamentName to it.matches.size },
        )
    }
}
