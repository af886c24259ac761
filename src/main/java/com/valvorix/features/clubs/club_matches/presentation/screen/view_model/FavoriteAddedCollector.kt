/*
 * Collects domain events and, for every NamedEvent, runs FavoriteAddedReducer through the Orbit
 * context so the screen state gains the favorite match. The view model is passed along because the
 * reducer reads its screenStateReducer.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesScreenAction
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

private class FavoriteAddedCollector(
    private val context: Syntax<ClubMatchesScreenState, ClubMatchesScreenAction>,
    private val model: ClubMatchesViewModel,
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) {
        // Any other DomainEvent subtype is ignored.
        if (value is NamedEvent) {
            context.reduce(FavoriteAddedReducer(model, value))
        }
    }
}
