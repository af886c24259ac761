/*
 * Applies a user after a successful update. It marks the user as the current user, notifies other
 * listeners, reduces the edit state with that user and then posts a success side effect.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.Syntax

internal class UpdatedUserHandler(
    private val viewModel: ProfileEditViewModel,
    private val context: Syntax<ProfileEditState, ProfileEditSideEffect>
) {
    suspend operator fun invoke(user: UserInfo) {
        // Both the notification and the state receive this copy, never the user as passed in.
        val updatedUser = user.copy(userType = UserType.CURRENT_USER)
        viewModel.profileUpdatedNotificationInteractor.notifyUpdated(updatedUser)

        context.reduce {
            viewModel.stateReducer.withUpdatedUser(state, updatedUser)
        }

        context.postSideEffect(ProfileEditSideEffect.UpdateSucceeded)
    }
}
