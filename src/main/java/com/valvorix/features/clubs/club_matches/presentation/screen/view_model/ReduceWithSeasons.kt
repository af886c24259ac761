/*
 * Holds team seasons and tournaments and exposes a method that orbit reduce calls to build the
 * next screen state from them.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournaments
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ReduceWithSeasons(
    private val model: ClubMatchesViewModel,
    private val seasonsAndTournaments: TeamSeasonsAndTournaments,
) {
    /**
     * Delegates to tableStateReducer.withSeasons, so season data goes through the table reducer
     * rather than screenStateReducer.
     */
    fun reduceWithSeasons(reduce: IntentContext<ClubMatchesScreenState>) =
        model.tableStateReducer.withSeasons(
            state = reduce.state,
            seasonsAndTournaments = seasonsAndTournaments,
        )
}
