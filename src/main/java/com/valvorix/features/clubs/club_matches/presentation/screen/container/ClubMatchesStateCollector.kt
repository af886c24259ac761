/*
 * Flow collector that renders each emitted ClubMatchesContainerState by passing it to the
 * fragment's renderState, in emission order on the collecting coroutine.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container

import com.valvorix.features.clubs.club_matches.presentation.screen.container.state.ClubMatchesContainerState
import kotlinx.coroutines.flow.FlowCollector

private class ClubMatchesStateCollector(private val fragment: ClubMatchesContainerFragment) :
    FlowCollector<ClubMatchesContainerState> {
    override suspend fun emit(value: ClubMatchesContainerState) = handleState(value)

    private fun handleState(state: ClubMatchesContainerState) = fragment.renderState(state)
}
