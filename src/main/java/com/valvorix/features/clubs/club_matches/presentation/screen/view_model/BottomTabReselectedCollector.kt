/*
 * Turns domain events into a side effect for the club matches screen. Each emitted event is
 * checked, and only a NamedEvent whose value equals BottomTabs.MATCHES posts IdleAction through
 * the Orbit syntax context given at construction.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesScreenAction
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

private class BottomTabReselectedCollector(
    private val context: Syntax<ClubMatchesScreenState, ClubMatchesScreenAction>,
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) {
        // Events of other types, or for other tabs, are dropped with no state change and no side
        // effect.
        if (value is NamedEvent && value.value == BottomTabs.MATCHES) {
            context.postSideEffect(ClubMatchesScreenAction.IdleAction)
        }
    }
}
