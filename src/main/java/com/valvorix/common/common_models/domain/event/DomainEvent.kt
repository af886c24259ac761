package com.valvorix.common.common_models.domain.event

/**
 * An event passed between parts of the app through the event mediator; type names it.
 */
interface DomainEvent {
    val type: String
}
