/*
 * A domain event with a type name and an optional untyped value.
 */
package com.valvorix.common.common_models.domain.event

data class NamedEvent(
    override val type: String,
    val value: Any? = null,
) : DomainEvent
