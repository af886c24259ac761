/*
 * Starts a debounced session on the view model for every domain event collected, passing true and
 * ignoring the event's contents.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Логика для обработки события StartSession
 */
internal class StartSessionEventCollector(
    private val viewModel: MainActivityViewModel
) : FlowCollector<DomainEvent> {
    
    override suspend fun emit(value: DomainEvent) {
        viewModel.startSessionDebounced(true)
    }
}
