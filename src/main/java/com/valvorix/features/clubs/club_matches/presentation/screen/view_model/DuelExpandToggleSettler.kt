package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.Syntax

internal class DuelExpandToggleSettler(
    private val intent: Syntax<ClubMatchesScreenState, *>,
    private val model: ClubMatchesViewModel,
) {

    /**
     * Must run after the toggle's reduce for the settle to follow it.
     */
    suspend fun runDuelExpandToggle() {
        // Settling happens 300 ms later; other reduces may land in between.
        delay(300L)
        intent.reduce { DuelExpandSettledReducer(model).reduceDuelExpandSettled(this) }
    }
}
