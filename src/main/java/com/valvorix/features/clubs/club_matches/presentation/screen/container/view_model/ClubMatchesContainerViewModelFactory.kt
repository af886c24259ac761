/*
 * Builds the club matches container view model for the lifecycle library. It reads the team id
 * from the default arguments bundle in the creation extras. Each dependency is resolved from its
 * provider only when create runs, not when the factory is constructed.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamIconInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_matches.domain.analytics.ClubMatchesAnalytics
import javax.inject.Provider

internal class ClubMatchesContainerViewModelFactory(
    private val appNavigator: Provider<AppNavigator>,
    private val getCurrentUserIdInteractor: Provider<GetCurrentUserIdInteractor>,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: Provider<CheckShouldShowTopBarSubscriptionButtonInteractor>,
    private val getTeamIconInteractor: Provider<GetTeamIconInteractor>,
    private val clubMatchesAnalyticsTracker: Provider<ClubMatchesAnalytics>,
    private val eventMediator: Provider<EventMediator>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Only this one view model class is supported; any other class fails with
        // IllegalArgumentException from require.
        require(modelClass == ClubMatchesContainerViewModel::class.java)
        val bundle = extras[DEFAULT_ARGS_KEY]
        // A missing bundle or a missing key yields an empty team id rather than a failure.
        val teamId = bundle?.getString("arg_tag_object_id") ?: ""
        // The cast to T holds because the require above limited modelClass to this class.
        return ClubMatchesContainerViewModel(
            teamId = teamId,
            navigator = appNavigator.get(),
            getCurrentUserIdInteractor = getCurrentUserIdInteractor.get(),
            checkShouldShowTopBarSubscriptionButtonInteractor = checkShouldShowTopBarSubscriptionButtonInteractor.get(),
            clubMatchesAnalyticsTracker = clubMatchesAnalyticsTracker.get(),
            getTeamIconInteractor = getTeamIconInteractor.get(),
            eventMediator = eventMediator.get(),
        ) as T
    }
}
