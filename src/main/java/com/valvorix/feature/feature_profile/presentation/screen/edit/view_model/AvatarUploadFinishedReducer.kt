package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Stateless object: unlike the other reducers, it needs no view model or stateReducer.
 */
internal object AvatarUploadFinishedReducer {
    // Resets the first state flag; all other fields stay as they are.
    fun reduce(
        scope: SimpleContext<ProfileEditState>
    ): ProfileEditState =
        scope.state.copy(false)
}
