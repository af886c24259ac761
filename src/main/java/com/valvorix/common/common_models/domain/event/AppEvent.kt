/*
 * A domain event that carries nothing but its type name.
 */
package com.valvorix.common.common_models.domain.event

data class AppEvent(
    override val type: String,
) : DomainEvent
