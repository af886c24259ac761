/*
 * Clears the reloading flag in one reduce. Because it uses copy, every other state field carries
 * over unchanged.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<ClubMatchesScreenState, *>.resetSeasonState() {
    reduce {
        state.copy(reloading = false)
    }
}
