/*
 * Builds TournamentsMainViewModel for the lifecycle library and holds each dependency behind a
 * Provider, so none is resolved until create runs. The create method accepts only that one
 * ViewModel class. It then gets every dependency and returns the new instance cast to the
 * requested type.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.main.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsTracker
import javax.inject.Provider

class TournamentsMainViewModelFactory(
    private val appNavigator: Provider<AppNavigator>,
    private val userDataLocalSource: Provider<UserSettingsDataSource>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val tournamentsAnalyticsTracker: Provider<TournamentsAnalyticsTracker>,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: Provider<CheckShouldShowTopBarSubscriptionButtonInteractor>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // require throws IllegalArgumentException for any other class, so the unchecked cast below
        // only ever sees the matching type.
        require(modelClass == TournamentsMainViewModel::class.java)
        // Every create call calls get() on each Provider, and how that Provider was bound decides
        // whether it returns a new instance or a shared one.
        return TournamentsMainViewModel(
            navigator = this.appNavigator.get(),
            userDataLocalSource = this.userDataLocalSource.get(),
            getCurrentUserInfoInteractor = this.getCurrentUserInfoInteractor.get(),
            tournamentsAnalyticsTracker = this.tournamentsAnalyticsTracker.get(),
            checkShouldShowTopBarSubscriptionButtonInteractor = this.checkShouldShowTopBarSubscriptionButtonInteractor.get(),
        ) as T
    }
}
