/*
 * Builds the email-verification view model for ViewModelProvider. It reads two launch arguments
 * from the default-args bundle carried in CreationExtras, and it pulls each dependency from its
 * Provider only when create runs.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.TimeLeftStateUpdater
import com.valvorix.core.core_navigation_api.AppNavigator
import javax.inject.Provider

/**
 * The fields are Providers rather than instances, so each create call gets whatever its Provider
 * returns at that moment instead of an object fixed when the factory was built.
 */
class ProfileEmailVerificationViewModelFactory(
    private val navigator: Provider<AppNavigator>,
    private val authInteractor: Provider<AuthInteractor>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
    private val stateReducer: Provider<TimeLeftStateUpdater>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class fails here with IllegalArgumentException, which is what keeps
        // the unchecked cast below sound.
        require(modelClass == ProfileEmailVerificationViewModel::class.java)
        // The flag and the email come first, in that order. With no default-args bundle, the flag
        // falls back to false and the email to an empty string. A bundle that lacks the boolean
        // key also gives false.
        return ProfileEmailVerificationViewModel(
            extras[DEFAULT_ARGS_KEY]
                ?.getBoolean("arg_required_auth")
                ?: false,
            extras[DEFAULT_ARGS_KEY]
                ?.getString("arg_user_email")
                ?: "",
            navigator.get(),
            authInteractor.get(),
            authorizedStatusInteractor.get(),
            stateReducer.get()
        ) as T
    }
}
