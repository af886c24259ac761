package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Adapts an Orbit reduce block to the screen-state reducer's loadMore step.
 */
internal class LoadMoreMatchesReducer(private val model: ClubMatchesViewModel) {

    /**
     * Reads the state current when reduce runs, not a captured copy.
     */
    fun reduceLoadMoreMatches(scope: IntentContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        model.screenStateReducer.loadMore(scope.state)
}
