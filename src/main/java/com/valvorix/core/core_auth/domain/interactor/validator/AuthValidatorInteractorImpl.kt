package com.valvorix.core.core_auth.domain.interactor.validator

import android.util.Patterns

/**
 * An email must look like an address; a new password needs Firebase's minimum length and must be
 * typed the same twice.
 */
internal class AuthValidatorInteractorImpl : AuthValidatorInteractor {

    override fun validateEmail(email: String): Boolean =
        email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    override fun isSignInDataValid(email: String, password: String): Boolean =
        validateEmail(email) && password.isNotEmpty()

    override fun validate(email: String, password: String, passwordRepeat: String): Boolean =
        validateEmail(email) && password.length >= MIN_PASSWORD_LENGTH && password == passwordRepeat

    private companion object {
        const val MIN_PASSWORD_LENGTH = 6
    }
}
