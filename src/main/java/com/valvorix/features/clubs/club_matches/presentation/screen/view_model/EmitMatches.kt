/*
 * Wraps a single Orbit reduce. It passes the current state and the fetched match data to the
 * screen reducer, and the state that reducer returns replaces the screen state.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<ClubMatchesScreenState, *>.emitMatches(viewModel: ClubMatchesViewModel, matchesData: TagMatchesData) {
    reduce {
        viewModel.screenStateReducer.setMatches(state, matchesData)
    }
}
