package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Marks the tournament as selected on the current state through screenStateReducer.
 */
private class TournamentSelectedStateReducer(
    private val model: ClubMatchesViewModel
) : (SimpleContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    override fun invoke(
        reduceScope: SimpleContext<ClubMatchesScreenState>
    ) = model.screenStateReducer.markTournamentSelected(reduceScope.state)
}
