/*
 * Handles a failure in the comment-added flow by logging the throwable and then emitting the
 * container's current state downstream, so collection continues with an unchanged state instead of
 * ending.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class CommentAddedErrorHandler(private val context: Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>) {

    suspend operator fun invoke(collector: FlowCollector<ProfilePostsScreenState>, throwable: Throwable) {
        Logger.logError(throwable)
        // The downstream collector gets the state as it is now, so a reducer that applies it
        // leaves the screen as it was.
        collector.emit(context.state)
    }
}
