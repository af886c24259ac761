package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Holds no state, so a single object serves every call. It clears only reloading and keeps every
 * other field.
 */
private object TournamentSelectedResetReducer :
    (SimpleContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    override fun invoke(
        reduceScope: SimpleContext<ClubMatchesScreenState>
    ) = reduceScope.state.copy(reloading = false)
}
