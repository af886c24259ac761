/*
 * Removes a post from the feed state when a named domain event arrives, reducing through the view
 * model's state reducer.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class PostDeletedCollector(
    private val context: Syntax<MainFeedState, *>,
    private val model: MainFeedViewModel,
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        // Any other kind of domain event is ignored and leaves the state unchanged.
        if (value is NamedEvent) {
            // A non-string payload is treated as an empty post id
            context.reduce {
                // The reducer gets the state current inside reduce, so the removal applies to the
                // latest state.
                model.stateReducer.removePost(
                    state = state,
                    postId = (value.payload as? String).orEmpty()
                )
            }
        }
    }
}
