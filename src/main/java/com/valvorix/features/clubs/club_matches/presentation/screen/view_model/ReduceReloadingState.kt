/*
 * Builds the reloading state from the current one through the filter synchronizer. It returns a
 * state, so it belongs inside an Orbit reduce block.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

fun IntentContext<ClubMatchesScreenState>.reduceReloadingState(viewModel: ClubMatchesViewModel) = viewModel.filterStateSynchronizer.setReloading(state)
