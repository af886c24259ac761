/*
 * Stateless reducer held as a single object. It copies the current screen state with reloading set
 * to false and leaves every other field as it was.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

private object TournamentSelectedResetReducer :
    (IntentContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    override fun invoke(
        reduceScope: IntentContext<ClubMatchesScreenState>
    ) = reduceScope.state.copy(reloading = false)
}
