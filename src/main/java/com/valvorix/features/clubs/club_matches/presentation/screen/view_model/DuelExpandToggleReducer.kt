package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Captures one duel id and its target flag for a single reduce call.
 */
internal class DuelExpandToggleReducer(
    private val model: ClubMatchesViewModel,
    private val id: String,
    private val expanded: Boolean,
) {

    /**
     * Sets the given duel to the given expanded value; it does not flip the current one.
     */
    fun reduceDuelExpanded(scope: IntentContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        model.tableStateReducer.setDuelExpanded(scope.state, id, expanded)
}
