/*
 * Emits ShowLoginRequired from an Orbit intent and leaves the screen state untouched.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ProfilePostsScreenState, ProfilePostsSideEffect>.temporaryBanLoginRequired() {
    // This is the same effect that postLoginRequired posts, and editing it here does not change
    // that path.
    postSideEffect(ProfilePostsSideEffect.ShowLoginRequired)
}
