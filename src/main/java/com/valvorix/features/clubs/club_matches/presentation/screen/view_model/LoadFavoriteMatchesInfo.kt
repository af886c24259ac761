/*
 * Runs the favorite matches info interactor held by ClubMatchesViewModel and returns its result,
 * taking a filters-and-seasons pair as its input type.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match.MatchFilterData
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournaments

internal class LoadFavoriteMatchesInfo(
    private val model: ClubMatchesViewModel,
) {
    suspend operator fun invoke(
        pair: Pair<MatchFilterData, TeamSeasonsAndTournaments>,
    ) = model.favoriteMatchesInfoInteractor.execute()
}
