/*
 * Drives the reset-password screen as an Orbit container, where each UI call becomes an intent
 * that changes state through the reducer or posts side effects. Typing stores the email and
 * enables the button when the validator accepts it. Submitting sets loading, posts a loading
 * effect and sends the stored email to the auth interactor. The result is then either tracked as a
 * success with a success effect posted, or tracked as an error and flagged in state. The factory
 * reads an inner-mode flag, which decides where going to sign-in leads.
 */
package com.valvorix.core.core_auth.presentation.screen.reset_password

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.core.core_auth.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.validator.AuthValidatorInteractor
import com.valvorix.core.core_auth.presentation.screen.AuthScreenSideEffect
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.InnerNavigator
import javax.inject.Provider
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@Suppress("LongParameterList")
class ProfileResetPasswordViewModel(
    private val innerMode: Boolean,
    private val authInteractor: AuthInteractor,
    private val authValidatorInteractor: AuthValidatorInteractor,
    private val stateReducer: ProfileResetPasswordReducer,
    private val analyticsInteractor: AnalyticsInteractor,
    private val profileTabNavigation: InnerNavigator,
    private val appNavigator: AppNavigator,
) : ViewModel(), ContainerHost<ProfileResetPasswordScreenState, AuthScreenSideEffect> {

    /**
     * The container starts from the default state, so the button stays disabled and the email
     * empty until emailChanged runs.
     */
    override val container = container<ProfileResetPasswordScreenState, AuthScreenSideEffect>(
        ProfileResetPasswordScreenState(),
    )

    fun emailChanged(email: String) = intent {
        reduce {
            // The enabled flag is worked out again from the validator on each change, so it
            // follows the latest text and not any earlier one.
            stateReducer.reduceEmailChanged(this.state, email, authValidatorInteractor.validateEmail(email))
        }
    }

    fun goToSignIn() = intent {
        // Inner mode goes back through the profile tab navigator. Otherwise sign-in opens with the
        // back stack cleared and closable shown.
        if (innerMode) {
            profileTabNavigation.navigateBack()
        } else {
            appNavigator.openSignIn(clearStack = true, openMainOnBack = false, showClosable = true, showClosableBottomSheet = false)
        }
    }

    fun resetPassword() = intent {
        reduce { stateReducer.reduceLoading(this.state) }
        postSideEffect(AuthScreenSideEffect.LoadingEffect)
        // The email is read from state after the loading reduce, so it is the value the last
        // emailChanged stored.
        val isResetPasswordSuccess = authInteractor.resetPassword(state.email)
        handleResetPasswordResult(isResetPasswordSuccess, this)
    }

    private suspend fun handleResetPasswordResult(
        isResetPasswordSuccess: Boolean,
        intent: Syntax<ProfileResetPasswordScreenState, AuthScreenSideEffect>,
    ) {
        if (isResetPasswordSuccess) {
            analyticsInteractor.trackSuccess()
            intent.postSideEffect(AuthScreenSideEffect.SuccessEffect)
        } else {
            analyticsInteractor.trackError()
            // On failure the reducer clears loading and sets the error flag; the success branch
            // only posts an effect and leaves state unchanged.
            intent.reduce { stateReducer.reduceResetPasswordError(intent.state) }
        }
    }

    class Factory(
        private val authInteractor: Provider<AuthInteractor>,
        private val authValidatorInteractor: Provider<AuthValidatorInteractor>,
        private val stateReducer: Provider<ProfileResetPasswordReducer>,
        private val analyticsInteractor: Provider<AnalyticsInteractor>,
        private val appNavigator: Provider<AppNavigator>,
        private val profileTabNavigation: Provider<InnerNavigator>,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // The require throws for any other class, which is why the result can be cast to T.
            require(modelClass == ProfileResetPasswordViewModel::class.java)
            // Missing arguments, or a missing key, give false, so the view model then opens
            // sign-in through the app navigator.
            val innerMode = extras[DEFAULT_ARGS_KEY]?.getBoolean("arg_inner_mode") ?: false
            return ProfileResetPasswordViewModel(
                innerMode = innerMode,
                authInteractor = authInteractor.get(),
                authValidatorInteractor = authValidatorInteractor.get(),
                analyticsInteractor = analyticsInteractor.get(),
                stateReducer = stateReducer.get(),
                profileTabNavigation = profileTabNavigation.get(),
                appNavigator = appNavigator.get(),
            ) as T
        }
    }
}
