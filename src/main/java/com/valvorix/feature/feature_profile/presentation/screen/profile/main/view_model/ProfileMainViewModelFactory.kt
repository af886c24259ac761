/*
 * Builds ProfileMainViewModel from injected Providers plus a profile user id read from the default
 * arguments bundle in the creation extras. Each create call pulls a value from every Provider with
 * get(), so the dependencies are resolved when a view model is created, not when the factory is
 * built. The factory serves only ProfileMainViewModel and rejects any other requested class.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.main.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalytics
import javax.inject.Provider

internal class ProfileMainViewModelFactory(
    private val appNavigator: Provider<AppNavigator>,
    private val analyticsInteractor: Provider<ProfileAnalytics>,
    private val userDataLocalSource: Provider<UserSettingsDataSource>,
    private val screensCounter: Provider<ScreensCounter>,
    private val eventMediator: Provider<EventMediator>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        // Any other class fails with IllegalArgumentException, and this check is what makes the
        // unchecked cast to T on return hold.
        require(
            modelClass == ProfileMainViewModel::class.java,
        )
        val arguments = extras[DEFAULT_ARGS_KEY]
        // A missing bundle and a missing key both fall back to the empty string instead of
        // failing.
        val userId = arguments?.getString("arg_profile_user_id") ?: ""
        return ProfileMainViewModel(
            userId = userId,
            analyticsInteractor = analyticsInteractor.get(),
            userDataLocalSource = userDataLocalSource.get(),
            appNavigator = appNavigator.get(),
            screensCounter = screensCounter.get(),
            eventMediator = eventMediator.get(),
        ) as T
    }
}
