/*
 * Returns the current state with the chosen season applied by the filter synchronizer. Only the
 * season's name is passed on, and the result is meant to be a reduce block's value.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonBrief
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

fun IntentContext<ClubMatchesScreenState>.reduceSeasonChosen(viewModel: ClubMatchesViewModel, season: SeasonBrief) =
    viewModel.filterStateSynchronizer.setSeason(state, season.name)
