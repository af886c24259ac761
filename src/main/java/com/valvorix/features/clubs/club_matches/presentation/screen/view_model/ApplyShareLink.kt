package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ApplyShareLink(
    private val model: ClubMatchesViewModel,
    private val intent: SimpleSyntax<ClubMatchesScreenState, *>,
) {
    suspend operator fun invoke(link: String?) {
        // A null link is not filtered here; it reaches withLink as is.
        intent.reduce(ReduceWithLink(model, link)::reduceWithLink)
    }
}
