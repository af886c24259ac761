/*
 * Listens for domain events and removes a post from the club feed state for each NamedEvent. Any
 * other event type is skipped. The removal runs inside Orbit's reduce through PostDeletedReducer,
 * which reads the current state at that moment.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class PostDeletedCollector(
    private val intent: Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>,
    private val model: ClubFeedMainViewModel
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: DomainEvent) {
        if (event is NamedEvent) {
            // A value that is null or not a String becomes an empty id. For example, a value of 42
            // gives postId "", which is still passed on to removePost.
            intent.reduce(
                PostDeletedReducer(
                    model = model,
                    postId = (event.value as? String).orEmpty()
                )
            )
        }
    }
}
