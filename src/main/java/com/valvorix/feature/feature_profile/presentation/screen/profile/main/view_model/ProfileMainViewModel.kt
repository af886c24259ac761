/*
 * Drives the profile main screen through an Orbit container that starts from a default
 * ProfileMainState and, on creation, collects mediator events that post a side effect removing tab
 * 1. Page swipes and tab taps both go through onTabSelected, which logs analytics only for
 * position 1. onProfileScreenShown compares the screen's userId with the stored user id to pick
 * one of two analytics calls, then counts the screen as shown.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.main.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalytics
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.state.ProfileMainSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.state.ProfileMainState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

internal class ProfileMainViewModel(
    private val userId: String,
    private val appNavigator: AppNavigator,
    private val analyticsInteractor: ProfileAnalytics,
    private val userDataLocalSource: UserSettingsDataSource,
    private val screensCounter: ScreensCounter,
    private val eventMediator: EventMediator,
) : ViewModel(),
    ContainerHost<ProfileMainState, ProfileMainSideEffect> {

    /**
     * onCreate starts the event collection when the container is created, so later intents do not
     * restart it.
     */
    override val container = container<ProfileMainState, ProfileMainSideEffect>(ProfileMainState(), onCreate = { collectCommentsEvents() })

    // Each event removes the comments tab (position 1): the comments page found none.
    private fun collectCommentsEvents() = intent {
        // collect suspends this intent until the flow completes, so it keeps posting a side effect
        // for each event while the container's scope lives.
        eventMediator.eventFlow(HIDE_COMMENTS_TAB_EVENT).collect {
            postSideEffect(
                ProfileMainSideEffect.RemoveTabTitle(1),
            )
        }
    }

    fun navigateBack() {
        appNavigator.goBack()
    }

    /**
     * Swipes and taps share one handler, so position 1 logs the same way whichever way the page
     * was reached.
     */
    fun onPageSelect(position: Int) = onTabSelected(position)

    fun onTabSelected(position: Int) {
        if (position == 1) {
            analyticsInteractor.logErrorShown(userId)
        }
    }

    fun onProfileScreenShown() = intent {
        // Example: with stored id "a", userId "a" calls logLoadMore, while userId "b" calls
        // logItemSelected("b").
        if (userId == userDataLocalSource.getUserId()) {
            analyticsInteractor.logLoadMore()
        } else {
            analyticsInteractor.logItemSelected(userId)
        }
        // This runs after either analytics branch, with innerScreen always false here.
        screensCounter.screenShown(innerScreen = false)
    }

    private companion object {
        const val HIDE_COMMENTS_TAB_EVENT = "hide_profile_comments_tab"
    }
}
