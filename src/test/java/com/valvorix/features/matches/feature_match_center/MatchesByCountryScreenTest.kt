/*
 * Opens the match centre through the navigator in the app that ScreensOnStubServer runs, then taps
 * a country to open MatchesByCountryFragment. The first test checks the screen's state and the
 * rows it draws. The second runs in night mode and checks the contrast of the drawn text. Every
 * step waits on text that is drawn on screen before it reads any state.
 */
package com.valvorix.features.matches.feature_match_center

import android.util.TypedValue
import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.graphics.ColorUtils
import com.valvorix.common.common_resources.R
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.MatchesByCountryFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.CountriesMatchesState
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talnotix.realmadrid2018.Screen
import org.talnotix.realmadrid2018.ScreensOnStubServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The match centre by country, opened as a user opens it: a tap on a country in the match centre, which asks stubs/server by the country's code. */
@RunWith(RobolectricTestRunner::class)
class MatchesByCountryScreenTest : ScreensOnStubServer() {

    @Test
    fun theMatchesOfACountry() {
        // Starts MainActivity; every test here calls this first.
        launchMain()
        open<MatchCenterMainFragment> { openMatchCenter(null) }
        // The countries come from the server, so the tap waits until the country is drawn.
        awaitShown("Spain")

        Screen.click(activity, "Spain")
        val screen = awaitFragment<MatchesByCountryFragment>()
        awaitShown("Liga Meridiana")

        // The state of the fragment that was just shown.
        val data = stateOf<CountriesMatchesState>(screen).matchCenterScreenModel
        assertEquals("Spain", data?.countryName)
        // One tournament with three matches.
        assertEquals(
            listOf("Liga Meridiana" to 3),
            data?.tournamentsWithMatches?.map { it.tournamentModel.tournamentName to it.matches.size },
        )
        // The rows draw as the match page: live m5's score, "-" for the postponed m6, and m7's start
        // (20 December 2026 18:00 UTC) as "dd.MM HH:mm" in the device's zone.
        val m7 = SimpleDateFormat("dd.MM HH:mm", Locale.getDefault()).format(Date(1797789600_000L))
        awaitShown(m7)
        // windowed(3) gives every run of three texts in a row. A match row is drawn as home team,
        // middle text and away team, so each expected triple must appear in that order.
        val rows = Screen.texts(activity).windowed(3)
        assertTrue(
            rows.toString(),
            rows.containsAll(
                listOf(
                    listOf("Valmora CF", "1 : 1", "Sierra Azul FC"),
                    listOf("Lumen Atlético", "-", "Puerto Dorado"),
                    listOf("Lumen Atlético", m7, "Valmora CF"),
                ),
            ),
        )
    }

    @Test
    @Config(qualifiers = "night")
    fun theCountriesAndTheMatchesOfACountryReadInTheDarkTheme() {
        launchMain()
        open<MatchCenterMainFragment> { openMatchCenter(null) }
        awaitShown("Spain")
        // The countries lie on the window's background, a country's matches on AppColors.Gray2.
        assertReadable("Spain", TypedValue().also { activity.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data)
        Screen.click(activity, "Spain")
        awaitFragment<MatchesByCountryFragment>()
        awaitShown("Lumen Atlético")
        // The match rows are checked against surface_alt instead of the window background.
        assertReadable("Lumen Atlético", activity.getColor(R.color.surface_alt))
    }

    /** Every text drawn (among them [text]) stands out from [background] by at least 4.5:1. */
    private fun assertReadable(text: String, background: Int) {
        // Every node of the semantics tree, parent before children.
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)
        // Finds the Compose roots among the window's views and walks each unmerged semantics tree.
        // It pairs each text node's text with the colour of its text style.
        val colours = activity.window.decorView.findViewsOf<View>().filterIsInstance<RootForTest>()
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .mapNotNull { node ->
                val layout = mutableListOf<TextLayoutResult>()
                // The layout action fills the list; nodes without the action leave it empty and
                // are dropped on the next line.
                node.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layout)
                layout.firstOrNull()?.let { node.config[SemanticsProperties.Text].joinToString() to it.layoutInput.style.color.toArgb() }
            }
        // [text] must be among the drawn texts, so the contrast check cannot pass on a screen that
        // drew nothing.
        assertTrue(colours.toString(), colours.any { it.first == text })
        // Every drawn text is held to the 4.5 contrast ratio against the same background, not only
        // [text]; the message gives the text and its ratio.
        colours.forEach { (shown, colour) ->
            assertTrue("$shown: ${ColorUtils.calculateContrast(colour, background)}", ColorUtils.calculateContrast(colour, background) >= 4.5)
        }
    }
}
