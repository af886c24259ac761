/*
 * Ends the user-info loading phase in the feed state with a single Orbit reduce.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<PostsFeedState, ScreenEffect>.clearCurrentUser() {
    this.reduce {
        // Only the loading flag changes; currentUserId and fullName keep whatever values they
        // held.
        state.copy(
            isUserInfoLoading = false,
        )
    }
}
