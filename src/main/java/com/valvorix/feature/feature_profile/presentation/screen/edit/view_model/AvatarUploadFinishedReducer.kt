package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Stateless object: unlike the other reducers, it needs no view model or stateReducer.
 */
internal object AvatarUploadFinishedReducer {
    // Resets the first state flag; all other fields stay as they are.
    fun reduce(
        scope: IntentContext<ProfileEditState>
    ): ProfileEditState =
        scope.state.copy(false)
}
