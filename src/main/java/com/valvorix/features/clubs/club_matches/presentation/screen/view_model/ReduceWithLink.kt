/*
 * Holds a possibly null share link and exposes a method that orbit reduce calls to write it into
 * screen state.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ReduceWithLink(
    private val model: ClubMatchesViewModel,
    private val link: String?,
) {
    /**
     * Returns screenStateReducer.withLink applied to the current state.
     */
    fun reduceWithLink(reduce: IntentContext<ClubMatchesScreenState>) =
        model.screenStateReducer.withLink(
            state = reduce.state,
            link = link,
        )
}
