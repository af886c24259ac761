/*
 * Applies fetched TagMatchesData to the screen in one Orbit reduce, where
 * screenStateReducer.withMatches builds the next state from the current one.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun <SE : Any> ClubMatchesViewModel.applyMatches(
    matchesData: TagMatchesData,
    intent: Syntax<ClubMatchesScreenState, SE>,
) {
    intent.reduce { screenStateReducer.withMatches(this.state, matchesData) }
}
