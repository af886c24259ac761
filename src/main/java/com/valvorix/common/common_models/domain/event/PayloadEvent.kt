/*
 * A domain event whose payload keeps its type, unlike NamedEvent's value.
 */
package com.valvorix.common.common_models.domain.event

data class PayloadEvent<T>(
    override val type: String,
    val payload: T,
) : DomainEvent
