/*
 * Keeps the Team tab's screen state in an Orbit container with no side-effect channel, so every
 * action is an intent that either reduces ClubAppTeamScreenState or calls AppNavigator. Creation
 * starts the premium check and a tab-selection collector that lasts as long as the view model.
 * Resuming refreshes the badge. Clicks either navigate at once or first read the user id.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.event.PayloadEvent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_app_team.domain.ClubAppTeamTracker
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamScreenState
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The Team tab: unread-discussions badge, premium button, the selected page (also switched by the
 * main screen's "select_club_app_team_tab" event) and the header buttons.
 */
internal class ClubAppTeamViewModel(
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val getCurrentUserIdInteractor: GetCurrentUserIdInteractor,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor,
    private val clubAppTeamAnalyticsTracker: ClubAppTeamTracker,
    private val eventMediator: EventMediator,
    private val appNavigator: AppNavigator,
    private val screensCounter: ScreensCounter,
) : ViewModel(), ContainerHost<ClubAppTeamScreenState, Nothing> {

    /**
     * onCreate runs once per container, so a rotation, which keeps the view model, does not start
     * a second event collector.
     */
    override val container: Container<ClubAppTeamScreenState, Nothing> =
        container(initialState = ClubAppTeamScreenState(), onCreate = {
            checkShouldShowPremiumButton()
            subscribeOnTabSelection()
        })

    private fun checkShouldShowPremiumButton() = intent {
        // Only a successful result touches the state; on failure showPremiumButton keeps its
        // initial value.
        checkShouldShowTopBarSubscriptionButtonInteractor.execute().onSuccessSuspend {
            reduce { state.copy(showPremiumButton = it) }
        }
    }

    /**
     * The collection never ends, so it is kept out of Orbit's idling tracking; otherwise a test
     * waiting for idle intents would wait forever.
     */
    private fun subscribeOnTabSelection() = intent(registerIdling = false) {
        eventMediator.eventFlow("select_club_app_team_tab").collect { event ->
            val (tab, subTab) = (event as? PayloadEvent<*>)?.payload as? Pair<*, *> ?: return@collect
            // Payloads that are not a Pair are skipped. For Pair(TRANSFERS, "x") the tab becomes
            // TRANSFERS and subTab becomes "x". For Pair(TRANSFERS, 3) subTab becomes null. For
            // Pair("a", "b") nothing changes.
            if (tab is ClubAppTeamTabType) {
                reduce { state.copy(selectedTab = tab, subTab = subTab as? String) }
            }
        }
    }

    fun onScreenResumed() = intent {
        screensCounter.screenShown(innerScreen = false)
        // The badge is only a flag: a count of 0 gives false and 3 gives true; a failed call
        // leaves the previous value.
        getUnreadDiscussionsCountInteractor.execute().onSuccessSuspend { count ->
            reduce { state.copy(unreadDiscussions = count > 0) }
        }
    }

    /**
     * Unlike the event path, this leaves subTab as it was.
     */
    fun onTabSelected(type: ClubAppTeamTabType) = intent {
        reduce { state.copy(selectedTab = type) }
    }

    fun onNotificationsClick() = intent {
        // An empty user id is treated as signed out and leads to sign-in; if the id cannot be
        // read, no screen opens.
        getCurrentUserIdInteractor.getUserId().onSuccessSuspend { userId ->
            if (userId.isEmpty()) {
                appNavigator.openSignInDirect(showClosable = true, showRegistrationCloseable = true)
            } else {
                appNavigator.openNotificationSettings()
            }
        }
    }

    fun onSearchClick() = intent {
        appNavigator.openSearch()
    }

    fun onPremiumClick() = intent {
        clubAppTeamAnalyticsTracker.trackPremiumClick()
        appNavigator.openSubscriptionFromHeader()
    }
}
