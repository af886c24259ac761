/*
 * Calls subscribeToNotifications with true on the view model for every collected domain event,
 * regardless of what the event holds.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Логика для обработки подписки на уведомления
 */
internal class SubscribeNotificationsEventCollector(
    private val viewModel: MainActivityViewModel
) : FlowCollector<DomainEvent> {
    
    override suspend fun emit(value: DomainEvent) {
        viewModel.subscribeToNotifications(true)
    }
}
