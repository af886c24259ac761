package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Binds an intent's syntax so a failed load-more can still update screen state.
 */
internal class LoadMoreMatchesErrorHandler(
    private val intent: Syntax<ClubMatchesScreenState, *>,
    private val model: ClubMatchesViewModel,
) {

    /**
     * The throwable is not inspected; every failure gets the same state change.
     */
    suspend fun handleError(
        e: Throwable
    ) {
        // Applies the same loadMore reduction as the normal load-more path.
        intent.reduce { LoadMoreMatchesReducer(model).reduceLoadMoreMatches(this) }
    }
}
