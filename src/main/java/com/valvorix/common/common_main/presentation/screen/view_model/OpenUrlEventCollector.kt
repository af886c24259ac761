/*
 * Turns each named event into an OpenUrl side effect carrying its value as the URL; other event
 * types are dropped.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivitySideEffect
import com.valvorix.common.common_main.presentation.screen.MainActivityState
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Логика для обработки открытия URL
 */
internal class OpenUrlEventCollector(
    private val context: org.orbitmvi.orbit.syntax.Syntax<MainActivityState, MainActivitySideEffect>
) : FlowCollector<DomainEvent> {
    
    override suspend fun emit(value: DomainEvent) {
        if (value is NamedEvent) {
            // The cast throws if the value is not a String, null included, and then no side effect
            // is posted.
            val url: String = value.value as String
            context.postSideEffect(MainActivitySideEffect.OpenUrl(url))
        }
    }
}
