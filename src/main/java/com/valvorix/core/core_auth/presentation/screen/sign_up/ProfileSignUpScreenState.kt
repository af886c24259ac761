/*
 * Immutable snapshot of the sign-up form, including the repeated password; defaults describe an
 * empty, idle form.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up

data class ProfileSignUpScreenState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val signUpEnabled: Boolean = false,
    val email: String = "",
    val password: String = "",
    val passwordRepeat: String = ""
)
