/*
 * Removes a deleted post from the posts screen state when a named domain event arrives. Each
 * emitted event is passed to onEvent, which reads a post id from the event and runs an Orbit
 * reduce using the view model's reducer.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenEvent
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class PostDeletedCollector(
    private val intent: Syntax<PostsScreenState, PostsScreenEvent>,
    private val viewModel: ClubFeedPostsViewModel
) :
    FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) = onEvent(value)
    private suspend fun onEvent(event: DomainEvent) {
        // Events that are not a NamedEvent are skipped, and no reduce runs for them.
        if (event is NamedEvent) {
            // The event value carries the id of the deleted post; anything else counts as an empty id
            val postId = (event.value as? String).orEmpty()
            // with(viewModel.reducer) brings removePost into scope. It receives the current state
            // and the id, and what it returns becomes the next screen state.
            intent.reduce { with(viewModel.reducer) { removePost(state, postId) } }
        }
    }
}
