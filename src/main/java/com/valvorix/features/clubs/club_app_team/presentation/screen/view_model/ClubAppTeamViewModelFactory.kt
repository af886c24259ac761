/*
 * Builds the team screen's view model for the lifecycle library. Each dependency is held as a
 * Provider and resolved only inside create(), so nothing is fetched until a view model is made.
 * get() is called again on every create(). The factory serves exactly one view-model class.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_app_team.domain.ClubAppTeamTracker
import javax.inject.Inject
import javax.inject.Provider

/**
 * Suppresses the static-analysis warning triggered by the seven provider parameters.
 */
@Suppress("LongParameterList")
internal class ClubAppTeamViewModelFactory @Inject constructor(
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val getCurrentUserIdInteractor: Provider<GetCurrentUserIdInteractor>,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: Provider<CheckShouldShowTopBarSubscriptionButtonInteractor>,
    private val clubAppTeamAnalyticsTracker: Provider<ClubAppTeamTracker>,
    private val eventMediator: Provider<EventMediator>,
    private val appNavigator: Provider<AppNavigator>,
    private val screensCounter: Provider<ScreensCounter>,
) : ViewModelProvider.Factory {

    /**
     * Overrides the CreationExtras variant of create. The extras are ignored, and every argument
     * comes from the injected providers.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class throws IllegalArgumentException, so this factory must be used only for
        // ClubAppTeamViewModel.
        require(modelClass == ClubAppTeamViewModel::class.java)
        // The unchecked cast holds because the require above guarantees that T is
        // ClubAppTeamViewModel.
        return ClubAppTeamViewModel(
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
            getCurrentUserIdInteractor = getCurrentUserIdInteractor.get(),
            checkShouldShowTopBarSubscriptionButtonInteractor = checkShouldShowTopBarSubscriptionButtonInteractor.get(),
            clubAppTeamAnalyticsTracker = clubAppTeamAnalyticsTracker.get(),
            eventMediator = eventMediator.get(),
            appNavigator = appNavigator.get(),
            screensCounter = screensCounter.get(),
        ) as T
    }
}
