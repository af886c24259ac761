/*
 * Runs a sign-in screen with Orbit MVI. Edits to the email and password pass through a validator
 * and a state reducer. Each auth entry point shows loading, calls the auth interactor and hands
 * the result to one shared handler. Three constructor flags steer the flow: isFromProfileTab
 * chooses between the profile tab's inner navigator and the app navigator, isFromInnerNavigation
 * is passed into those navigation calls, and isSignUpFlow goes to analytics.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_in

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmailNotVerifiedException
import com.valvorix.core.core_auth.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.validator.AuthValidatorInteractor
import com.valvorix.core.core_auth.domain.model.AuthProvider
import com.valvorix.core.core_auth.presentation.screen.AuthScreenSideEffect
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.InnerNavigator
import com.valvorix.core.core_network.models.TeamIdentity
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

internal class ProfileSignInViewModel(
    private val isFromInnerNavigation: Boolean,
    private val isFromProfileTab: Boolean,
    private val isSignUpFlow: Boolean,
    private val authInteractor: AuthInteractor,
    private val authValidatorInteractor: AuthValidatorInteractor,
    private val stateReducer: SignInStateReducer,
    private val profileTabNavigation: InnerNavigator,
    private val analyticsInteractor: AnalyticsInteractor,
    private val appNavigator: AppNavigator,
) : ViewModel(),
    ContainerHost<ProfileSignInScreenState, AuthScreenSideEffect> {

    override val container: Container<ProfileSignInScreenState, AuthScreenSideEffect> = container(
        initialState = ProfileSignInScreenState()
    )

    fun closeScreen() = appNavigator.goBack()

    fun onBackPressed() = appNavigator.run {
        if (isFromProfileTab) {
            profileTabNavigation.navigateBack()
        } else {
            // Outside the profile tab, back navigation goes through AppNavigator.
            goBack()
        }
    }

    /**
     * The enabled flag is recomputed from the new email and the password already in state, so it
     * tracks both fields whichever one changes.
     */
    fun emailChanged(email: String) = intent {
        reduce {
            stateReducer.updateEmail(
                state = state,
                email = email,
                signInEnabled = authValidatorInteractor.isSignInDataValid(email, state.password),
            )
        }
    }

    fun passwordChanged(password: String) = intent {
        reduce {
            stateReducer.updatePassword(
                state = state,
                password = password,
                signInEnabled = authValidatorInteractor.isSignInDataValid(state.email, password),
            )
        }
    }

    fun signScreenShown() = intent {
        analyticsInteractor.trackSignInScreenShown()
    }

    fun goToSignUp() = intent {
        appNavigator.run {
            if (isFromProfileTab) {
                profileTabNavigation.openSignUp(fromTabProfile = isFromInnerNavigation)
            } else {
                // Outside the profile tab, sign-up opens on top of this screen and can be closed.
                openSignUp(
                    clearStack = false,
                    openMainOnBack = false,
                    showClosable = true,
                    showClosableBottomSheet = isFromInnerNavigation,
                )
            }
        }
    }

    /**
     * Loading is shown and LoadingEffect posted before the suspend call, which reads the email and
     * password from state at that moment; what follows is left to handleAuthResult.
     */
    fun startAuthBuLoginPass() = intent {
        reduce { stateReducer.showLoading(state) }
        postSideEffect(AuthScreenSideEffect.LoadingEffect)
        val result = authInteractor.signInByLoginPass(state.email, state.password)
        handleAuthResult(result, AuthProvider.EMAIL)
    }

    fun googleAuth(authToken: String?, canceled: Boolean) =
        intent {
            // A null token posts an error even when canceled is true, because this check runs
            // first; only a non-null token with canceled set returns silently, and both exits
            // happen before loading is shown.
            if (authToken == null) {
                postSideEffect(AuthScreenSideEffect.ErrorEffect)
                return@intent
            }
            if (canceled) {
                return@intent
            }
            reduce { stateReducer.showLoading(state) }
            val result = authInteractor.googleAuth(authToken)
            handleAuthResult(result, AuthProvider.GOOGLE)
        }

    fun facebookAuth(authToken: String?) = intent {
        if (authToken == null) {
            postSideEffect(AuthScreenSideEffect.ErrorEffect)
            return@intent
        }
        // An empty token returns with no error effect and no loading, unlike null, which posts
        // ErrorEffect.
        if (authToken.isEmpty()) {
            return@intent
        }
        reduce { stateReducer.showLoading(state) }
        val result = authInteractor.facebookAuth(authToken)
        handleAuthResult(result, AuthProvider.FB)
    }

    /**
     * Runs as an extension of the calling intent's Syntax so it can read state and reduce. On
     * success it records analytics with the provider; outside the profile tab it also leaves the
     * screen through appNavigator.goBack(), while inside the tab it does no navigation here.
     */
    private suspend fun Syntax<ProfileSignInScreenState, AuthScreenSideEffect>.handleAuthResult(
        result: OperationResult<TeamIdentity>,
        provider: AuthProvider,
    ) = when (result) {
        is OperationResult.Success -> {
            if (isFromProfileTab) {
                analyticsInteractor.trackAuthSuccess(provider, isSignUpFlow)
            } else {
                analyticsInteractor.trackAuthSuccess(provider, isSignUpFlow)
                appNavigator.goBack()
            }
        }

        is OperationResult.Failure -> {
            // An unverified email opens verification for the email held in state, with no error
            // state and no failure tracking; any other exception is tracked and turned into the
            // sign-in error state.
            when (result.exception) {
                is EmailNotVerifiedException -> {
                    if (isFromProfileTab) {
                        profileTabNavigation.openEmailVerification(state.email, isFromInnerNavigation)
                    } else {
                        appNavigator.openEmailVerification(
                            isRegisterScreens = false,
                            email = state.email,
                            openMainOnBack = isFromInnerNavigation,
                        )
                    }
                }

                else -> {
                    analyticsInteractor.trackAuthError(provider, result.exception, isSignUpFlow)
                    // The label makes state refer to this Syntax receiver's state.
                    reduce { stateReducer.showSignInError(this@handleAuthResult.state) }
                }
            }
        }
    }
}
