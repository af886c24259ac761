/*
 * Reacts to domain events by removing a post from the screen state. Only NamedEvent values are
 * handled; their payload becomes the post id. A PostDeletedReducer then computes the new state
 * through the view model's stateReducer. Any other DomainEvent is ignored.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class PostDeletedCollector(
    private val context: Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>,
    private val model: ProfilePostsViewModel,
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) {
        if (value is NamedEvent) {
            // a payload that is not a String falls back to an empty post id
            val postId = value.payload as? String ?: ""
            // The reducer reads scope.state inside reduce, so the removal applies to the state
            // current at that moment.
            context.reduce {
                PostDeletedReducer(model, postId).reduce(scope = this)
            }
        }
    }
}
