/*
 * Drives a sign-up screen with Orbit MVI: UI callbacks become intents that either rebuild state
 * through SignUpStateReducer or run an email, Google or Facebook sign-up through AuthInteractor.
 * Each field change re-runs AuthValidatorInteractor over all three fields, using the newly typed
 * value plus the other two from current state. Every sign-up attempt ends in handleAuthResult,
 * which records analytics, navigates, or resets state and posts an error side effect.
 * isProfileTabFlow picks the profile tab's InnerNavigator or the app-wide AppNavigator, except in
 * onDismiss and onSignInClick, which always use AppNavigator.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up

import androidx.lifecycle.ViewModel
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmailNotVerifiedException
import com.valvorix.core.core_auth.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.validator.AuthValidatorInteractor
import com.valvorix.core.core_auth.domain.model.AuthProvider
import com.valvorix.core.core_auth.presentation.screen.AuthScreenSideEffect
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.InnerNavigator
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

internal class ProfileSignUpViewModel(
    private val finishOnSuccess: Boolean,
    private val isProfileTabFlow: Boolean,
    private val sendErrorAnalytics: Boolean,
    private val authInteractor: AuthInteractor,
    private val authValidatorInteractor: AuthValidatorInteractor,
    private val stateReducer: SignUpStateReducer,
    private val profileTabNavigation: InnerNavigator,
    private val analyticsInteractor: AnalyticsInteractor,
    private val appNavigator: AppNavigator
) : ViewModel(),
    ContainerHost<ProfileSignUpScreenState, AuthScreenSideEffect> {

    override val container: Container<ProfileSignUpScreenState, AuthScreenSideEffect> =
        container(ProfileSignUpScreenState())

    /**
     * Maps one sign-up result to its outcome: success tracks analytics and, outside the profile
     * tab, leaves the screen; an EmailNotVerifiedException failure opens email verification with
     * the email now in state; any other failure tracks the error, resets state and posts a side
     * effect.
     */
    private suspend fun handleAuthResult(
        result: OperationResult<*>,
        intent: Syntax<ProfileSignUpScreenState, AuthScreenSideEffect>,
        provider: AuthProvider
    ) {
        if (result is OperationResult.Success<*>) {
            analyticsInteractor.trackAuthSuccess(provider, sendErrorAnalytics)
            if (!isProfileTabFlow) appNavigator.goBack()
        } else if (result is OperationResult.Failure && result.exception is EmailNotVerifiedException) {
            if (isProfileTabFlow) {
                profileTabNavigation.openEmailVerification(intent.state.email, finishOnSuccess)
            } else {
                appNavigator.openEmailVerification(false, intent.state.email, finishOnSuccess)
            }
        } else if (result is OperationResult.Failure) {
            analyticsInteractor.trackAuthError(provider, result.exception, sendErrorAnalytics)
            // State is reset through the reducer before the side effect is posted, so the screen
            // already holds the reset state when it handles the effect.
            intent.reduce { stateReducer.resetState(intent.state) }
            // FirebaseAuthUserCollisionException, which Firebase raises when the email already
            // belongs to an account, maps to EmailExistsEffect; every other failure maps to
            // ErrorEffect.
            val effect =
                if (result.exception is FirebaseAuthUserCollisionException) AuthScreenSideEffect.EmailExistsEffect else AuthScreenSideEffect.ErrorEffect
            intent.postSideEffect(effect)
        }
    }

    fun emailChanged(email: String) {
        intent {
            // Validation runs inside reduce against the current snapshot, so typing a new email
            // checks it against the stored password and repeat, not values from the keystroke
            // before.
            reduce {
                stateReducer.updateEmail(
                    state,
                    email,
                    authValidatorInteractor.validate(
                        email,
                        state.password,
                        state.passwordRepeat
                    )
                )
            }
        }
    }

    fun facebookAuth(authToken: String?) {
        intent {
            if (authToken == null) {
                postSideEffect(AuthScreenSideEffect.ErrorEffect)
                return@intent
            }
            // An empty token ends the intent silently, with no loading and no side effect, while a
            // null token posts ErrorEffect.
            if (authToken.isEmpty()) return@intent
            reduce { stateReducer.showLoading(state) }
            val result = authInteractor.facebookAuth(authToken)
            handleAuthResult(result, this, AuthProvider.FB)
        }
    }

    fun googleAuth(authToken: String?, canceled: Boolean) {
        intent {
            // The null check comes before canceled, so a null token posts ErrorEffect even when
            // canceled is true; a non-null token with canceled true ends silently.
            if (authToken == null) {
                postSideEffect(AuthScreenSideEffect.ErrorEffect)
                return@intent
            }
            if (canceled) return@intent
            reduce { stateReducer.showLoading(state) }
            val result = authInteractor.googleAuth(authToken)
            handleAuthResult(result, this, AuthProvider.GOOGLE)
        }
    }

    fun passwordChanged(password: String) {
        intent {
            reduce {
                stateReducer.updatePassword(
                    state,
                    password,
                    authValidatorInteractor.validate(
                        state.email,
                        password,
                        state.passwordRepeat
                    )
                )
            }
        }
    }

    fun passwordRepeatChanged(passwordRepeat: String) {
        intent {
            reduce {
                stateReducer.updatePasswordRepeat(
                    state,
                    passwordRepeat,
                    authValidatorInteractor.validate(
                        state.email,
                        state.password,
                        passwordRepeat
                    )
                )
            }
        }
    }

    fun signScreenShown() {
        intent {
            analyticsInteractor.trackSignUpScreenShown()
        }
    }

    fun startAuthByLoginPass() {
        intent {
            // The sign-up takes email and password from state rather than from parameters, so it
            // uses whatever the field callbacks last stored.
            postSideEffect(AuthScreenSideEffect.LoadingEffect)
            reduce { stateReducer.showLoading(state) }
            val result = authInteractor.signUpByLoginPass(state.email, state.password)
            handleAuthResult(result, this, AuthProvider.EMAIL)
        }
    }

    /**
     * Runs outside an intent, so it navigates directly without touching state or posting side
     * effects.
     */
    fun onContinueClick() {
        if (isProfileTabFlow) {
            profileTabNavigation.openSignIn(finishOnSuccess)
        } else {
            // the last parameter keeps its default value
            appNavigator.openSignIn(true, false, finishOnSuccess, false)
        }
    }

    fun onDismiss() {
        appNavigator.goBack()
    }

    fun onSignInClick() {
        appNavigator.openSignIn(false, false, true, false)
    }
}
