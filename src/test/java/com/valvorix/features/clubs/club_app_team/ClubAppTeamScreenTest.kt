/*
 * Opens the Team tab that BottomTabsProvider builds for tag "tag-t1" and stat id "t1", waits for
 * the squad and transfers view models its child fragments make, and checks the lists they loaded
 * from stubs/server. One stub server serves the whole class through start and stop. The close
 * method resets the app after each test.
 */
package com.valvorix.features.clubs.club_app_team

import com.valvorix.common.common_main.presentation.BottomTabsProvider
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.features.clubs.AppHost
import com.valvorix.features.clubs.StartedApp
import com.valvorix.features.clubs.AppHost.child
import com.valvorix.features.clubs.AppHost.viewModel
import com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadViewModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TagTeamTransfersFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TagTeamTransfersViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The club app's Team tab, as BottomTabsProvider makes it: the club's squad and its transfers from stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedApp::class)
class ClubAppTeamScreenTest {

    /**
     * Runs after each test so the activity and the app's component holders from one test never
     * reach the next.
     */
    @After
    fun close() = AppHost.close()

    @Test
    fun squadAndTransfersOfTheClub() {
        // The resource manager is read from the running App's dependency map; first throws if
        // createTabs returns no TEAM tab.
        val tab = AppHost.open(
            BottomTabsProvider(AppHost.dependencies(ClubMatchesDependencies::class.java).resourceManager)
                .createTabs(teamTagId = "tag-t1", teamStatId = "t1")
                .first { it.type == BottomTabs.TEAM }
                .fragment,
        )

        // child and viewModel each poll until their object exists, because the tab adds its child
        // fragments later; the state is then awaited until loading ends.
        val squad = AppHost.await(tab.child<SquadFragment>().viewModel<SquadViewModel>()) { !it.loading }
        val transfers = AppHost.await(tab.child<TagTeamTransfersFragment>().viewModel<TagTeamTransfersViewModel>()) { !it.loading }

        // The order is checked as well as the ids, so a different sorting fails even when the same
        // four players load.
        assertEquals(listOf("tag-p1", "tag-p2", "tag-p3", "tag-p4"), squad.players.map { it.tagId })
        assertEquals(listOf("Diego Paredes"), transfers.transfers.map { it.player.name })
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
