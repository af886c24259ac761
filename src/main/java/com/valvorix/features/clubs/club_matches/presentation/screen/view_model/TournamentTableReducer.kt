/*
 * Stores loaded tournament table stages in the screen state. The reducer captures the stage list
 * and the optional season at construction. On invoke, it passes them with the current state to the
 * view model's tableStateReducer.withTableStages.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShort
import com.valvorix.common.common_models.domain.table.TableStage
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

private class TournamentTableReducer(
    private val model: ClubMatchesViewModel,
    private val data: List<TableStage>,
    private val tournamentModel: SeasonOfTournamentShort?,
) : (IntentContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    override fun invoke(
        reduceScope: IntentContext<ClubMatchesScreenState>
    ) = model
        .tableStateReducer
        .withTableStages(reduceScope.state, data, tournamentModel)
}
