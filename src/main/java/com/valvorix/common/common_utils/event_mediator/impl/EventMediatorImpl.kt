/*
 * Broadcasts published domain events over one hot shared flow. Each collector sees only events
 * emitted after it subscribes, and only those whose type matches a requested string.
 */
package com.valvorix.common.common_utils.event_mediator.impl

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter

class EventMediatorImpl : EventMediator {
    /**
     * Emit suspends once 100 events are buffered for a slow collector.
     */
    private val events = MutableSharedFlow<DomainEvent>(
        replay = 0,
        extraBufferCapacity = 100
    )

    override suspend fun publish(event: DomainEvent) {
        events.emit(event)
    }

    override fun eventFlow(vararg types: String): Flow<DomainEvent> =
        events.filter { it.type in types }
}
