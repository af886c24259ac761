/*
 * Holds match filter data and exposes a method that orbit reduce calls to produce the next screen
 * state with those filters applied.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match.MatchFilterData
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ReduceWithFiltersData(
    private val model: ClubMatchesViewModel,
    private val filtersData: MatchFilterData,
) {
    /**
     * Uses filterStateReducer rather than screenStateReducer, and its returned state replaces the
     * current one.
     */
    fun reduceWithFiltersData(reduce: IntentContext<ClubMatchesScreenState>) =
        model.filterStateReducer.withFiltersData(
            state = reduce.state,
            filtersData = filtersData,
        )
}
