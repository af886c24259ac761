/*
 * Drives the tournaments main screen through an Orbit MVI container that holds
 * TournamentsMainState and emits no side effects. Creating the container starts a check on whether
 * to show the premium button. Calling onViewCreated then loads the user's avatar into state. The
 * other public handlers navigate, sometimes after logging analytics or reading the stored user id
 * to choose a destination.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.main.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsTracker
import com.valvorix.features.feature_tournaments.presentation.screen.main.state.TournamentsMainState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class TournamentsMainViewModel(
    private val navigator: AppNavigator,
    private val userDataLocalSource: UserSettingsDataSource,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val tournamentsAnalyticsTracker: TournamentsAnalyticsTracker,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor
) : ViewModel(),
    ContainerHost<TournamentsMainState, Nothing> {

    /**
     * Starts from a default TournamentsMainState and runs the premium-button check from onCreate.
     */
    override val container: Container<TournamentsMainState, Nothing> = container(
        initialState = TournamentsMainState(),
        onCreate = {
            checkShouldShowPremiumButton()
        }
    )

    private fun checkShouldShowPremiumButton() = intent {
        // State changes only on success, so after a failure showPremiumButton keeps its default.
        checkShouldShowTopBarSubscriptionButtonInteractor.execute().onSuccessSuspend {
            reduce { state.copy(showPremiumButton = it) }
        }
    }

    private fun loadCurrentUserInfo() = intent {
        // Only the avatar is copied from the user info, and a failed call leaves userIcon as it
        // was.
        getCurrentUserInfoInteractor.getUserInfo().onSuccessSuspend {
            reduce { state.copy(userIcon = it.avatar) }
        }
    }

    fun goBack() = intent {
        navigator.goBack()
    }

    fun onPremiumBtnClick() = intent {
        // The analytics event is recorded before the subscription screen opens.
        tournamentsAnalyticsTracker.trackPremiumClick()
        navigator.openSubscriptionFromHeader()
    }

    fun onSearchClick() = intent {
        navigator.openSearch()
    }

    fun onViewCreated() = intent {
        // This launches a new intent, so each call fetches the user info again.
        loadCurrentUserInfo()
    }

    fun openProfile() = intent {
        // Unlike the notifications handler, this passes the id along without checking whether it
        // is empty.
        val userId = userDataLocalSource.getUserId()
        navigator.openProfile(userId)
    }

    fun openProfileNotifications() = intent {
        val userId = userDataLocalSource.getUserId()
        // An empty user id means nobody is signed in
        if (userId.isEmpty()) {
            // Both close flags are true, so the user can dismiss the sign-in and registration
            // screens.
            navigator.openSignInDirect(showClosable = true, showRegistrationCloseable = true)
        } else {
            navigator.openNotificationSettings()
        }
    }
}
