/*
 * Collects container side effects from a flow and hands each one, in emission order, to the
 * fragment's onSideEffect on the collecting coroutine.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container

import kotlinx.coroutines.flow.FlowCollector

private class ClubMatchesSideEffectCollector(private val fragment: ClubMatchesContainerFragment) :
    FlowCollector<ClubMatchesContainerSideEffect> {
    override suspend fun emit(value: ClubMatchesContainerSideEffect) = handleSideEffect(value)

    private fun handleSideEffect(sideEffect: ClubMatchesContainerSideEffect) {
        fragment.onSideEffect(sideEffect)
    }
}
