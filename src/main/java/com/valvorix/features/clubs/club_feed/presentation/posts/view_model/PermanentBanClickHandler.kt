/*
 * Posts the ShowEmpty side effect through the held Orbit intent each time it is invoked with a
 * throwable. The kind of throwable does not change which effect is sent.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenEvent
import com.valvorix.features.clubs.club_feed.presentation.posts.state.PostsScreenState
import org.orbitmvi.orbit.syntax.Syntax

class PermanentBanClickHandler(private val intent: Syntax<PostsScreenState, PostsScreenEvent>) {
    suspend operator fun invoke(e: Throwable) {
        intent.postSideEffect(PostsScreenEvent.ShowEmpty)
    }
}
