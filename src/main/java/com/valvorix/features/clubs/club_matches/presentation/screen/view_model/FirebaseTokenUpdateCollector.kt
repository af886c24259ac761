/*
 * Collects named domain events and reads the wrapped Orbit context's current state to decide
 * whether to ask the view model to reload matches.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class FirebaseTokenUpdateCollector(
    private val context: Syntax<ClubMatchesScreenState, *>,
    private val viewModel: ClubMatchesViewModel
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        if (value is NamedEvent) {
            // Reload only when no loaded season has any entries yet
            val filledItem = context.state.loadedSeasons.firstOrNull { it.tokens.isNotEmpty() }
            if (filledItem == null) viewModel.runReloadMatches()
        }
    }
}
