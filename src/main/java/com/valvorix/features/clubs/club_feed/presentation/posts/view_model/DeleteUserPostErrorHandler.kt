/*
 * Reports a failed user-post deletion to the posts screen as the ShowEmpty side effect. Every
 * throwable it receives leads to that same effect.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenEvent
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import org.orbitmvi.orbit.syntax.Syntax

class DeleteUserPostErrorHandler(private val intent: Syntax<PostsScreenState, PostsScreenEvent>) {
    suspend operator fun invoke(e: Throwable) {
        intent.postSideEffect(PostsScreenEvent.ShowEmpty)
    }
}
