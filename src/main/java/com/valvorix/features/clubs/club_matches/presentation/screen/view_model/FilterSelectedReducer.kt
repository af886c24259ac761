package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Holds the chosen filter item until the reduce block runs.
 */
internal class FilterSelectedReducer(
    private val model: ClubMatchesViewModel,
    private val item: MatchesFilterItem,
) {

    /**
     * Selection goes through filterStateReducer, which builds the new state from the current one.
     */
    fun reduceFilterSelected(scope: IntentContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        model.filterStateReducer.selectFilter(scope.state, item)
}
