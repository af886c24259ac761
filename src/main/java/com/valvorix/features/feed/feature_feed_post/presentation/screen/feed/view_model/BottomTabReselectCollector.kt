/*
 * Turns domain events into a screen effect. When a NamedEvent carries the POSTS bottom tab, it
 * posts a Dismiss side effect through the Orbit syntax context it was built with.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class BottomTabReselectCollector(
    private val context: Syntax<PostsFeedState, ScreenEffect>,
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: DomainEvent) {
        // Every other event is ignored and leaves the state untouched, including named events for
        // other tabs.
        if (event is NamedEvent && event.value() == BottomTabs.POSTS) {
            context.postSideEffect(ScreenEffect.Dismiss)
        }
    }
}
