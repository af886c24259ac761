/*
 * Collects domain events and passes a club matches mode carried in a named event's data to the
 * view model.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import kotlinx.coroutines.flow.FlowCollector

internal class ModeSelectionEventCollector(
    private val viewModel: ClubMatchesViewModel
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        when (value) {
            is NamedEvent -> {
                // If the data is of any other type, or is null, the safe cast gives null and the
                // event is dropped without changing the mode.
                val mode = value.data as? ClubMatchesMode ?: return
                viewModel.updateMode(mode)
            }

            else -> {}
        }
    }
}
