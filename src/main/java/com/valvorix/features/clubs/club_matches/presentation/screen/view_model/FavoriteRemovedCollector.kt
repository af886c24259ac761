/*
 * Handles favorite removals the same way the favorite-added path handles additions. Every
 * NamedEvent received is handed to FavoriteRemovedReducer inside Orbit's reduce, which replaces
 * the screen state with the reducer's result. Any other DomainEvent passes through with no effect.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesScreenAction
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

private class FavoriteRemovedCollector(
    private val context: Syntax<ClubMatchesScreenState, ClubMatchesScreenAction>,
    private val model: ClubMatchesViewModel,
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) {
        if (value is NamedEvent) {
            context.reduce(FavoriteRemovedReducer(model, value))
        }
    }
}
