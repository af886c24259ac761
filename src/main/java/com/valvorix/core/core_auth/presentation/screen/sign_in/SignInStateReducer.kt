/*
 * Pure functions that each return a copy of the sign-in state with a few fields replaced. The
 * caller works out signInEnabled and passes it in with every email or password edit, so no
 * validation happens here.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_in

class SignInStateReducer {

    fun showLoading(state: ProfileSignInScreenState): ProfileSignInScreenState {
        return state.copy(loading = true)
    }

    fun updateEmail(state: ProfileSignInScreenState, email: String, signInEnabled: Boolean): ProfileSignInScreenState {
        return state.copy(email = email, signInEnabled = signInEnabled)
    }

    fun updatePassword(
        state: ProfileSignInScreenState,
        password: String,
        signInEnabled: Boolean,
    ): ProfileSignInScreenState {
        return state.copy(password = password, signInEnabled = signInEnabled)
    }

    /**
     * Clears loading and raises signInError but leaves error unchanged; signInError stays true
     * until a caller builds a state with it false.
     */
    fun showSignInError(state: ProfileSignInScreenState): ProfileSignInScreenState {
        return state.copy(loading = false, signInError = true)
    }

}
