/*
 * Pure functions that each return a copy of the sign-up state with some fields replaced. The
 * caller decides signUpEnabled and passes it with every email, password or repeat update, so no
 * validation or password matching happens here.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up

class SignUpStateReducer {

    fun showLoading(state: ProfileSignUpScreenState): ProfileSignUpScreenState {
        return state.copy(loading = true)
    }

    fun updateEmail(state: ProfileSignUpScreenState, email: String, signUpEnabled: Boolean): ProfileSignUpScreenState {
        return state.copy(email = email, signUpEnabled = signUpEnabled)
    }

    fun updatePassword(
        state: ProfileSignUpScreenState,
        password: String,
        signUpEnabled: Boolean,
    ): ProfileSignUpScreenState {
        return state.copy(password = password, signUpEnabled = signUpEnabled)
    }

    fun updatePasswordRepeat(
        state: ProfileSignUpScreenState,
        passwordRepeat: String,
        signUpEnabled: Boolean,
    ): ProfileSignUpScreenState {
        return state.copy(passwordRepeat = passwordRepeat, signUpEnabled = signUpEnabled)
    }

    /**
     * Only clears loading; field values, signUpEnabled and error are kept as they are.
     */
    fun resetState(state: ProfileSignUpScreenState): ProfileSignUpScreenState {
        return state.copy(loading = false)
    }
}
