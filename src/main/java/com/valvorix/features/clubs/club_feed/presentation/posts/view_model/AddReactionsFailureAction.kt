/*
 * Handles a failed reaction request by posting the ShowEmpty one-off event through Orbit's
 * postSideEffect. The screen state itself is left unchanged.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenEvent
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import org.orbitmvi.orbit.syntax.Syntax

private class AddReactionsFailureAction(
    private val intent: Syntax<PostsScreenState, PostsScreenEvent>
) {
    suspend operator fun invoke(e: Throwable) {
        intent.postSideEffect(
            PostsScreenEvent.ShowEmpty
        )
    }
}
