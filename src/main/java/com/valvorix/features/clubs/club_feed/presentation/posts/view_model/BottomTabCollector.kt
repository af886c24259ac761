/*
 * Turns a flow of domain events into a loading signal for the posts screen. When a named event
 * arrives whose value equals the main bottom tab, it posts the ShowLoading side effect through the
 * held Orbit intent.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenEvent
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class BottomTabCollector(private val intent: Syntax<PostsScreenState, PostsScreenEvent>) : FlowCollector<DomainEvent> {
    /**
     * Each value emitted into this collector goes to onEvent, so the tab check runs once per
     * event. Other event types and other tab values produce no effect.
     */
    override suspend fun emit(value: DomainEvent) = onEvent(value)
    private suspend fun onEvent(event: DomainEvent) {
        // Only a reselection of the main tab is handled here
        if (event is NamedEvent && event.value == BottomTabs.MAIN) {
            intent.postSideEffect(PostsScreenEvent.ShowLoading)
        }
    }
}
