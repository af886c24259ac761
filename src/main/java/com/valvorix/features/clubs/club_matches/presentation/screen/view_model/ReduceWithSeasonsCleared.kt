/*
 * Exposes a method that orbit reduce calls to produce a screen state with seasons cleared.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ReduceWithSeasonsCleared(
    private val model: ClubMatchesViewModel,
) {
    /**
     * Only the current state is passed, and no other input is needed.
     */
    fun reduceWithSeasonsCleared(reduce: IntentContext<ClubMatchesScreenState>) =
        model.screenStateReducer.withSeasonsCleared(
            state = reduce.state,
        )
}
