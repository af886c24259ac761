/*
 * Drives the email verification screen. Creating the container sends a verification email to the
 * given address and starts a countdown, which is written into screen state once per second.
 * Sending again repeats both steps and cancels the old timer job first. onStart separately watches
 * the authorized status; when it turns true, the screen goes back or opens sign-in depending on
 * fromLogin, and cancelAuthorizedStatusJob stops that watcher.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.extension.launchWithDefaults
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.ProfileEmailVerificationScreenState
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.TimeLeftStateUpdater
import com.valvorix.core.core_navigation_api.AppNavigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class ProfileEmailVerificationViewModel(
    private val fromLogin: Boolean,
    private val email: String,
    private val navigator: AppNavigator,
    private val authInteractor: AuthInteractor,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val stateReducer: TimeLeftStateUpdater,
) : ViewModel(),
    ContainerHost<ProfileEmailVerificationScreenState, Nothing> {

    /**
     * Each job handle is kept so that a new start cancels the previous one, leaving at most one
     * timer and one status watcher running.
     */
    private var timerJob: Job? = null
    private var authorizedStatusJob: Job? = null

    override val container: Container<ProfileEmailVerificationScreenState, Nothing> = container(
        initialState = ProfileEmailVerificationScreenState(),
        onCreate = { onEmailVerificationSend() },
    )

    fun onStart() = collectAuthorizedStatus()

    fun cancelAuthorizedStatusJob() {
        authorizedStatusJob?.cancel()
    }

    private fun collectAuthorizedStatus() = intent {
        authorizedStatusJob?.cancel()
        authorizedStatusJob = launchWithDefaults {
            // distinctUntilChanged stops a repeated true from triggering navigation again while
            // the status stays authorized.
            authorizedStatusInteractor.observeAuthorizedStatus().distinctUntilChanged().collect { isAuthorized ->
                if (isAuthorized) {
                    if (fromLogin) {
                        navigator.goBack()
                    } else {
                        navigator.openSignInDirect(showClosable = true, showRegistrationCloseable = false)
                    }
                }
            }
        }
    }

    fun onEmailVerificationSend() = intent {
        authInteractor.verifyEmail(email = email)
        startTimer()
    }

    fun onBackClick() = intent {
        navigator.goBack()
    }

    private fun startTimer() = intent {
        timerJob?.cancel()
        timerJob = launchWithDefaults {
            val startTime = System.currentTimeMillis()
            // Right after startTime is taken the two clock reads nearly cancel, so timeLeft starts
            // at about state.timerMillis, for example 60000 with a 60000 timer.
            var timeLeft = startTime + state.timerMillis - System.currentTimeMillis()

            // Updates the remaining time once per second until it runs out
            while (true) {
                if (timeLeft <= 0) break

                // This value is computed before the reduce and only checked on the next pass, so
                // the last value given to withTimeLeft can be zero or negative; with a 60000 timer
                // that happens after about 60 one-second ticks.
                timeLeft = startTime + state.timerMillis - System.currentTimeMillis()
                reduce {
                    stateReducer.withTimeLeft(state, timeLeft)
                }

                delay(1000L)
            }
        }
    }

    fun onLoginClick() = intent {
        navigator.openSignInDirect(showClosable = true, showRegistrationCloseable = false)
    }
}
