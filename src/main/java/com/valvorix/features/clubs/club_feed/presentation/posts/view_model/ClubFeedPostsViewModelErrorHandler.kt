/*
 * Turns a failure from the club feed posts intents into a state reduction through the view model's
 * reduceState, applied via the given Orbit intent context.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState
import org.orbitmvi.orbit.syntax.Syntax

class ClubFeedPostsViewModelErrorHandler<SE : Any>(
    private val intentContext: Syntax<ClubFeedPostsState, SE>,
    private val model: ClubFeedPostsViewModel,
) {
    internal suspend fun handleError(error: Throwable) {
        // Every error passed in leads to this same reduction.
        intentContext.reduce { model.reduceState() }
    }
}
