package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Moves the table to the preceding round.
 */
internal class PreviousRoundReducer(private val model: ClubMatchesViewModel) {

    /**
     * Step applies to the state at reduce time.
     */
    fun reducePreviousRound(scope: IntentContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        model.tableStateReducer.previousRound(scope.state)
}
