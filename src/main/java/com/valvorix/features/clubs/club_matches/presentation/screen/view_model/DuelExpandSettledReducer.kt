package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Finishes a duel expansion change once the toggle has been applied.
 */
internal class DuelExpandSettledReducer(private val model: ClubMatchesViewModel) {

    /**
     * Takes the state at reduce time, after any toggle reduced before it.
     */
    fun reduceDuelExpandSettled(scope: IntentContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        model.tableStateReducer.settleDuelExpansion(scope.state)
}
