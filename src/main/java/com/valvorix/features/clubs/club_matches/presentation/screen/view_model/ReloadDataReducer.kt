package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ReloadDataReducer(
    private val model: ClubMatchesViewModel,
) {

    /**
     * Starts a reload from the current state through screenStateReducer.
     */
    fun reduceReloadData(scope: IntentContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        model.screenStateReducer.startReload(scope.state)
}
