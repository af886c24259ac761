package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<ClubMatchesScreenState, *>.resetSeasonState() {
    reduce {
        // Clears only the reloading flag; every other state field is copied unchanged.
        state.copy(reloading = false)
    }
}
