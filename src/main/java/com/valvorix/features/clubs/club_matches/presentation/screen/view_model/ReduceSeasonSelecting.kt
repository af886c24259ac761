/*
 * Produces the season-selecting state from the current one through the screen reducer, for use as
 * the result of a reduce block.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

fun IntentContext<ClubMatchesScreenState>.reduceSeasonSelecting(viewModel: ClubMatchesViewModel) = viewModel.screenStateReducer.setSeasonSelecting(state)
