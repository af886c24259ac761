/*
 * Stores a share link in screen state by passing a ReduceWithLink reducer reference to the orbit
 * intent's reduce.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class ApplyShareLink(
    private val model: ClubMatchesViewModel,
    private val intent: Syntax<ClubMatchesScreenState, *>,
) {
    /**
     * A null link is forwarded to the reducer as is.
     */
    suspend operator fun invoke(link: String?) {
        intent.reduce(ReduceWithLink(model, link)::reduceWithLink)
    }
}
