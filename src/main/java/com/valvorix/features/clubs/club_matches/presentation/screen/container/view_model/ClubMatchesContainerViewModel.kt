/*
 * Drives the club matches container screen through Orbit MVI. Its state holds whether a premium
 * button shows and the club icon, and it turns event-mediator events into side effects that switch
 * sub-tabs. On creation the container starts four intents: a premium check, two endless event
 * subscriptions and an icon load for the given team. Click handlers go to navigation.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamIconInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_matches.domain.analytics.ClubMatchesAnalytics
import com.valvorix.features.clubs.club_matches.presentation.screen.container.ClubMatchesContainerSideEffect
import com.valvorix.features.clubs.club_matches.presentation.screen.container.state.ClubMatchesContainerState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

internal class ClubMatchesContainerViewModel(
    private val teamId: String,
    private val navigator: AppNavigator,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor,
    private val clubMatchesAnalyticsTracker: ClubMatchesAnalytics,
    private val getTeamIconInteractor: GetTeamIconInteractor,
    private val eventMediator: EventMediator,
) : ViewModel(), ContainerHost<ClubMatchesContainerState, ClubMatchesContainerSideEffect> {

    /**
     * Orbit runs the onCreate block once, when the container starts, so these loads and
     * subscriptions begin then and run concurrently.
     */
    override val container: Container<ClubMatchesContainerState, ClubMatchesContainerSideEffect> =
        container(initialState = ClubMatchesContainerState(), onCreate = {
            checkShouldShowPremiumButton()
            subscribeOnShowClubMatchTab()
            subscribeOnShowMatchCenterTab()
            loadTeamIcon(teamId = teamId)
        })

    private fun checkShouldShowPremiumButton() = intent {
        // Only a success result reaches reduce; on failure the state keeps its initial
        // showPremiumButton value.
        checkShouldShowTopBarSubscriptionButtonInteractor.execute()
            .onSuccessSuspend {
                reduce {
                    state.copy(showPremiumButton = it)
                }
            }
    }

    private fun loadTeamIcon(teamId: String) = intent {
        // On failure clubIcon stays as first built in ClubMatchesContainerState.
        getTeamIconInteractor.execute(teamId = teamId).onSuccessSuspend {
            reduce { state.copy(clubIcon = it) }
        }
    }

    fun onNotificationsClick() = intent {
        getCurrentUserIdInteractor.getUserId().onSuccessSuspend { userId ->
            if (userId.isEmpty()) {
                navigator.openSignInDirect(showClosable = true, showRegistrationCloseable = true)
            } else {
                navigator.openNotificationSettings()
            }
        }
    }

    fun onPremiumBtnClick() = intent {
        // Tracking runs before navigation, so every click is recorded.
        clubMatchesAnalyticsTracker.trackPremiumClick()
        navigator.openSubscriptionFromHeader()
    }

    fun onSearchClick() = intent {
        navigator.openSearch()
    }

    /**
     * registerIdling = false keeps this never-ending collect from holding Orbit's idling state
     * busy forever, which would stall tests that wait for idle.
     */
    private fun subscribeOnShowClubMatchTab() = intent(registerIdling = false) {
        eventMediator.eventFlow(
            "show_club_matches_sub_tab"
        ).collect {
            // Each emitted event posts one side effect, and its payload is ignored.
            postSideEffect(ClubMatchesContainerSideEffect.ShowClubMatchTab)
        }
    }

    private fun subscribeOnShowMatchCenterTab() = intent(registerIdling = false) {
        eventMediator.eventFlow(
            "show_match_center_sub_tab"
        ).collect {
            postSideEffect(ClubMatchesContainerSideEffect.ShowMatchCenterTab)
        }
    }
}
