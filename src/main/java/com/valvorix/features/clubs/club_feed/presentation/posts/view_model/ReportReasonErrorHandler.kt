/*
 * Posts the ShowRetry side effect when sending a report reason fails. Every throwable passed in
 * leads to that same effect, and the state is not changed.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenEvent
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import org.orbitmvi.orbit.syntax.Syntax

class ReportReasonErrorHandler(private val intent: Syntax<PostsScreenState, PostsScreenEvent>) {
    suspend operator fun invoke(e: Throwable) {
        intent.postSideEffect(PostsScreenEvent.ShowRetry)
    }
}
