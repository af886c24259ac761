/*
 * Turns a failed profile update into an error side effect for the screen.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.common.common_models.domain.errors.InvalidArgumentException
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import org.orbitmvi.orbit.syntax.Syntax

internal class UpdateErrorHandler(
    private val context: Syntax<ProfileEditState, ProfileEditSideEffect>
) {
    suspend operator fun invoke(e: Throwable) {
        // Only invalid argument errors pass their message on, and any other throwable yields an
        // empty message. Calling toString on a null message gives the text null rather than
        // throwing.
        val message = when (e) {
            is InvalidArgumentException -> {
                e.message.toString()
            }

            else -> ""
        }

        context.postSideEffect(ProfileEditSideEffect.ShowError(message))
    }
}
