/*
 * Clears the reload flag by running the TournamentSelectedResetReducer object through Orbit's
 * reduce; no side effect is posted.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesScreenAction
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<ClubMatchesScreenState, ClubMatchesScreenAction>.resetTableState() {
    reduce(TournamentSelectedResetReducer)
}
