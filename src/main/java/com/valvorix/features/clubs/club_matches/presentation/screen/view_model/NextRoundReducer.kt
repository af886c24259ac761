package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Moves the table to the following round.
 */
internal class NextRoundReducer(private val model: ClubMatchesViewModel) {

    /**
     * Step applies to the state at reduce time.
     */
    fun reduceNextRound(scope: IntentContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        model.tableStateReducer.nextRound(scope.state)
}
