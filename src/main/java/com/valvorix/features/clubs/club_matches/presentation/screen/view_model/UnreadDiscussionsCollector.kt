/*
 * Forwards an enabled flag carried by domain events to the UI as an EnabledChanged side effect,
 * without touching the screen state.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesScreenAction
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

private class UnreadDiscussionsCollector(
    private val context: Syntax<ClubMatchesScreenState, ClubMatchesScreenAction>
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        if (value is NamedEvent) {
            // A payload that is not a Boolean, including null, is treated as false, so every
            // NamedEvent produces a side effect.
            val isEnabled = value.value as? Boolean ?: false
            context.postSideEffect(ClubMatchesScreenAction.EnabledChanged(isEnabled))
        }
    }
}
