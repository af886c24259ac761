/*
 * Turns a failed post deletion into a ShowLoginRequired side effect for the screen and leaves the
 * state unchanged.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class DeletePostErrorHandler(
    private val intent: Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>
) {
    suspend operator fun invoke(e: Throwable) {
        // The same side effect is posted whatever the throwable is.
        intent.postSideEffect(ProfilePostsSideEffect.ShowLoginRequired)
    }
}
