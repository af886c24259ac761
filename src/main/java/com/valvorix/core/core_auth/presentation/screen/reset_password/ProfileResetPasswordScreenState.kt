/*
 * Holds the immutable state of the reset-password screen; the defaults describe an empty, idle
 * form.
 */
package com.valvorix.core.core_auth.presentation.screen.reset_password

data class ProfileResetPasswordScreenState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val resetPasswordEnabled: Boolean = false,
    val resetPasswordError: Boolean = false,
    val email: String = "",
)
