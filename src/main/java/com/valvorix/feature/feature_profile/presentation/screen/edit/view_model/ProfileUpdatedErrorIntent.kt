/*
 * Handles a failed profile update by logging the throwable and emitting the current state into the
 * given flow collector.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import com.valvorix.common.common_utils.logger.Logger
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<ProfileEditState, ProfileEditSideEffect>.onProfileUpdatedError(
    collector: FlowCollector<ProfileEditState>,
    e: Throwable,
) {
    Logger.error(e)
    // Nothing is reduced first, so the emitted value equals the state as it stood before the
    // failure.
    collector.emit(state)
}
