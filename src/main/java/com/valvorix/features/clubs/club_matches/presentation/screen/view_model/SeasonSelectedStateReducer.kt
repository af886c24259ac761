package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer that applies screenStateReducer.markSeasonSelected to whatever state is current when
 * reduce runs.
 */
private class SeasonSelectedStateReducer(
    private val model: ClubMatchesViewModel
) : (SimpleContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    override fun invoke(
        reduceScope: SimpleContext<ClubMatchesScreenState>
    ) = model.screenStateReducer.markSeasonSelected(reduceScope.state)
}
