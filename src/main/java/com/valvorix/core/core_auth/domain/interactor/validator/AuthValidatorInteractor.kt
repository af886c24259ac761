package com.valvorix.core.core_auth.domain.interactor.validator

/**
 * Decides whether the auth forms may be sent.
 */
interface AuthValidatorInteractor {
    fun validateEmail(email: String): Boolean

    fun isSignInDataValid(email: String, password: String): Boolean

    fun validate(email: String, password: String, passwordRepeat: String): Boolean
}
