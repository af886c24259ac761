/*
 * Folds a filters-and-seasons pair into the club matches screen state through three successive
 * orbit reduce calls, each delegating to a reducer held by ClubMatchesViewModel.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match.MatchFilterData
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournaments
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class ApplyFiltersAndSeasons(
    private val model: ClubMatchesViewModel,
    private val intent: Syntax<ClubMatchesScreenState, *>,
) {
    suspend operator fun invoke(pair: Pair<MatchFilterData, TeamSeasonsAndTournaments>) {
        // The destructured pair gives filter data first and seasons second.
        val (filtersData, seasonsAndTournaments) = pair
        intent.reduce(ReduceWithFiltersData(model, filtersData)::reduceWithFiltersData)
        intent.reduce(ReduceWithSeasons(model, seasonsAndTournaments)::reduceWithSeasons)
        // Each reduce reads the state left by the previous one, so this step sees filters and
        // seasons already applied.
        intent.reduce(ReduceWithSeasonsCleared(model)::reduceWithSeasonsCleared)
    }
}
