package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.Syntax

// Switches the screen to the error state when loading the selected tournament fails
internal class TournamentSelectedErrorHandler(
    private val intent: Syntax<ClubMatchesScreenState, *>,
    private val viewModel: ClubMatchesViewModel,
) : suspend (Throwable) -> Unit {

    /**
     * The throwable is not inspected, so every failure leads to the same error state.
     */
    override suspend fun invoke(error: Throwable) {
        intent.reduce(TournamentSelectedErrorReducer(viewModel))
    }
}
