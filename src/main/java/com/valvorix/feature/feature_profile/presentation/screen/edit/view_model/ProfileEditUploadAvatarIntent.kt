package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.Syntax

// Failure handler of the avatar upload: shows the current avatar again and updates the state.
internal suspend fun Syntax<ProfileEditState, ProfileEditSideEffect>.uploadAvatarIntent(error: Throwable) {
    // These effects are posted in this order, before the state is reduced.
    postSideEffect(ProfileEditSideEffect.ShowUploadingAction)
    // A null profile or avatar sends "" instead.
    postSideEffect(ProfileEditSideEffect.UpdateAvatarAction(state.profile?.avatar ?: ""))
    reduce { ProfileEditUploadReducer.enable(this) }
}
