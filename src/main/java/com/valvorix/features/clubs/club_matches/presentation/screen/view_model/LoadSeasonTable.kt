/*
 * Applies a season's table stages in two Orbit reduces run one after the other. The first sets the
 * filter reducer's table-loading state, and the second sets the table reducer's table labelled
 * with the season name.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonBrief
import com.valvorix.common.common_models.domain.table.TableStage
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<ClubMatchesScreenState, *>.loadSeasonTable(viewModel: ClubMatchesViewModel, season: SeasonBrief, list: List<TableStage>) {
    reduce { viewModel.filterStateReducer.setTableLoading(state) }
    // This reduce reads the state that the previous reduce produced, so the loading change is part
    // of what setTable receives.
    reduce { viewModel.tableStateReducer.setTable(state, list, seasonName = season.name) }
}
