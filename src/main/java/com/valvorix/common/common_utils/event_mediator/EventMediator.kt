package com.valvorix.common.common_utils.event_mediator

import com.valvorix.common.common_models.domain.event.DomainEvent
import kotlinx.coroutines.flow.Flow

/**
 * Passes domain events between parts of the app.
 */
interface EventMediator {

    suspend fun publish(event: DomainEvent)

    fun eventFlow(vararg types: String): Flow<DomainEvent>
}
