/*
 * Handles a failed season selection by running SeasonSelectedStateReducer through Orbit's reduce,
 * so the state is still marked as season-selected.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesScreenAction
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<ClubMatchesScreenState, ClubMatchesScreenAction>.seasonSelectedError(
    model: ClubMatchesViewModel,
    e: Throwable
) {
    reduce(SeasonSelectedStateReducer(model))
}
