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
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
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
    ContainerHost<SignUpScreenState, AuthScreenSideEffect> {

    override val container: Container<SignUpScreenState, AuthScreenSideEffect> =
        container(SignUpScreenState())

    /**
     * Success: tracks the provider and closes auth, except in the profile tab flow. Unverified
     * email: opens confirmation without resetting state. Any other failure: tracks the error,
     * resets state and posts one side effect.
     */
    private suspend fun handleAuthResult(
        result: OperationResult<*>,
        intent: SimpleSyntax<SignUpScreenState, AuthScreenSideEffect>,
        provider: AuthProvider
    ) {
        if (result is OperationResult.Success<*>) {
            analyticsInteractor.trackAuthSuccess(provider)
            if (!isProfileTabFlow) appNavigator.closeAuth()
        } else if (result is OperationResult.Failure<*> && result.throwable is EmailNotVerifiedException) {
            if (isProfileTabFlow) {
                profileTabNavigation.openEmailConfirmation(intent.state.email, finishOnSuccess)
            } else {
                appNavigator.openEmailConfirmation(false, intent.state.email, finishOnSuccess)
            }
        } else if (result is OperationResult.Failure<*>) {
            analyticsInteractor.trackAuthError(provider, result.throwable, sendErrorAnalytics)
            intent.reduce { stateReducer.resetState(intent.state) }
            val effect =
                if (result.throwable is FirebaseAuthUserCollisionException) AuthScreenSideEffect.EmailExistsEffect else AuthScreenSideEffect.ErrorEffect
            intent.postSideEffect(effect)
        }
    }

    fun emailChanged(email: String) {
        intent {
            reduce {
                // The new email is validated against the password fields still held in state,
                // because state is not updated until this reduce returns.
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
            // Only a null token counts as an error.
            if (authToken == null) {
                postSideEffect(AuthScreenSideEffect.ErrorEffect)
                return@intent
            }
            // An empty token is dropped silently: no loading state, no request and no error
            // effect.
            if (authToken.isEmpty()) return@intent
            reduce { stateReducer.showLoading(state) }
            val result = authInteractor.facebookAuth(authToken)
            handleAuthResult(result, this, AuthProvider.FB)
        }
    }

    fun googleAuth(authToken: String?, canceled: Boolean) {
        intent {
            // The null check runs before the canceled check, so a null token posts an error even
            // when the user canceled.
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
            // The loading effect is posted before the state changes, so observers of side effects
            // see it first.
            postSideEffect(AuthScreenSideEffect.LoadingEffect)
            reduce { stateReducer.showLoading(state) }
            // Uses the email and password already in state, not freshly passed values.
            val result = authInteractor.signUpByLoginPass(state.email, state.password)
            handleAuthResult(result, this, AuthProvider.EMAIL)
        }
    }

    fun onContinueClick() {
        if (isProfileTabFlow) {
            profileTabNavigation.openAuthScreen(finishOnSuccess)
        } else {
            // the last parameter keeps its default value
            appNavigator.openAuthScreen(true, false, finishOnSuccess)
        }
    }

    fun onDismiss() {
        appNavigator.closeAuth()
    }

    fun onSignInClick() {
        appNavigator.openSignIn()
    }
}
