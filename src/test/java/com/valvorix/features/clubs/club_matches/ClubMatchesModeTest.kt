/*
 * Builds a ClubMatchesFragment through newInstance in CALENDAR screen mode, shows it in a plain
 * activity, and checks that its view model's filter state requests ClubMatchesMode.CALENDAR. This
 * follows the mode from the fragment arguments into the view model.
 */
package com.valvorix.features.clubs.club_matches

import com.valvorix.features.clubs.AppHost
import com.valvorix.features.clubs.AppHost.viewModel
import com.valvorix.features.clubs.StartedApp
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragment
import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A club matches page opened in a mode asks for that mode (the arguments carry the mode with its type's name). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedApp::class)
class ClubMatchesModeTest {

    @After
    fun close() = AppHost.close()

    @Test
    fun aPageAsksForTheModeItWasOpenedIn() {
        // ScreenMode is the fragment's own enum and ClubMatchesMode is the one the state holds;
        // the test ties one value to the other.
        val fragment = ClubMatchesFragment.newInstance(tagId = "tag-t1", tagObjectId = "t1", screenMode = ClubMatchesFragment.ScreenMode.CALENDAR)
        val screen = AppHost.open(fragment).viewModel<ClubMatchesViewModel>()

        // The state is read as soon as the view model exists, with no wait for loading, so the
        // requested mode must already be set from the arguments.
        assertEquals(ClubMatchesMode.CALENDAR, screen.container.stateFlow.value.matchFiltersState.requestedMode)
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
