/*
 * Keeps the club feed frame's state in an Orbit container with no side-effect channel, so each
 * action is an intent that reduces ClubFeedContainerScreenState or calls AppNavigator. Creation
 * starts the premium check and an event collector that lasts for the view model's life.
 * screenShown refreshes the badge. The header clicks navigate, and the notifications click first
 * reads the user id.
 */
package com.valvorix.features.clubs.club_feed.presentation.container.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_models.domain.event.PayloadEvent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import com.valvorix.features.clubs.club_feed.presentation.container.state.ClubFeedContainerScreenState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The club feed's frame: selected page (also switched by the main screen's
 * "select_club_feed_screen_mode" event), unread-discussions badge, premium button and the header
 * buttons.
 */
internal class ClubFeedContainerViewModel(
    private val appNavigator: AppNavigator,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val getCurrentUserId: GetCurrentUserIdInteractor,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor,
    private val analytics: ClubFeedInteractor,
    private val eventMediator: EventMediator,
    private val screensCounter: ScreensCounter,
) : ViewModel(), ContainerHost<ClubFeedContainerScreenState, Nothing> {

    /**
     * onCreate runs once per container, so a view model kept across a rotation does not collect
     * events twice.
     */
    override val container: Container<ClubFeedContainerScreenState, Nothing> =
        container(initialState = ClubFeedContainerScreenState(), onCreate = {
            checkShouldShowPremiumButton()
            subscribeOnTabSelection()
        })

    private fun checkShouldShowPremiumButton() = intent {
        // On failure showPremiumButton keeps its initial value.
        checkShouldShowTopBarSubscriptionButtonInteractor.execute().onSuccessSuspend {
            reduce { state.copy(showPremiumButton = it) }
        }
    }

    /**
     * The collection never completes, so it is kept out of Orbit's idling tracking, which would
     * otherwise never go idle.
     */
    private fun subscribeOnTabSelection() = intent(registerIdling = false) {
        // The payload must be a ClubFeedTabs itself: POSTS selects POSTS, while a Pair or any
        // other payload is skipped.
        eventMediator.eventFlow("select_club_feed_screen_mode").collect { event ->
            val tab = (event as? PayloadEvent<*>)?.payload as? ClubFeedTabs ?: return@collect
            reduce { state.copy(selectedTab = tab) }
        }
    }

    fun screenShown() = intent {
        screensCounter.screenShown(innerScreen = false)
        // A count of 0 clears the badge and any positive count sets it; a failed call keeps the
        // old value.
        getUnreadDiscussionsCountInteractor.execute().onSuccessSuspend { count ->
            reduce { state.copy(unreadDiscussions = count > 0) }
        }
    }

    fun onTabChanged(tab: ClubFeedTabs) = intent {
        reduce { state.copy(selectedTab = tab) }
    }

    fun onNotificationsClick() = intent {
        // An empty id counts as signed out and opens sign-in; if the id cannot be read, no screen
        // opens.
        getCurrentUserId.getUserId().onSuccessSuspend { userId ->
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

    fun onPremiumBtnClick() = intent {
        // refresh on the injected ClubFeedInteractor returns before the subscription screen is
        // opened.
        analytics.refresh()
        appNavigator.openSubscriptionFromHeader()
    }
}
