/*
 * Produces the next reset-password screen state by copying the current one and changing only the
 * fields each step sets. The view model calls these functions inside its reduce blocks.
 */
package com.valvorix.core.core_auth.presentation.screen.reset_password

class ProfileResetPasswordReducer {

    fun reduceEmailChanged(
        state: ProfileResetPasswordScreenState,
        email: String,
        enableButton: Boolean,
    ): ProfileResetPasswordScreenState =
        state.copy(
            resetPasswordEnabled = enableButton,
            email = email,
        )

    /**
     * Turns loading off and raises the error flag in a single copy.
     */
    fun reduceResetPasswordError(state: ProfileResetPasswordScreenState): ProfileResetPasswordScreenState =
        state.copy(
            loading = false,
            resetPasswordError = true,
        )

    fun reduceLoading(state: ProfileResetPasswordScreenState) =
        state.copy(
            loading = true,
        )
}
