/*
 * Suspend callback that takes a tab list of unchecked element type. It wraps that list, the
 * captured SeasonOfTournamentShort and the ViewModel in a new TournamentSelectedReducer. It then
 * applies that reducer through the Orbit intent's reduce.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShort
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.Syntax

// Applies the data loaded for the selected tournament to the screen state
internal class TournamentSelectedResultHandler(
    private val intent: Syntax<ClubMatchesScreenState, *>,
    private val viewModel: ClubMatchesViewModel,
    private val tournamentModel: SeasonOfTournamentShort,
) : suspend (List<*>) -> Unit {

    override suspend fun invoke(tabList: List<*>) {
        intent.reduce(TournamentSelectedReducer(viewModel, tabList, tournamentModel))
    }
}
