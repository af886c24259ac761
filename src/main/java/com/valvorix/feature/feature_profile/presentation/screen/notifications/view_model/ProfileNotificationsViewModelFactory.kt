/*
 * A ViewModelProvider.Factory for ProfileNotificationsViewModel. It holds one provider per
 * dependency and resolves them only inside create, so every view model built gets freshly fetched
 * dependencies.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalytics
import com.valvorix.feature.feature_profile.domain.interactor.discussions.GetCurrentUserDiscussionsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.GetDiscussionUnreadCountInteractor
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer.NotificationsStateReducer
import javax.inject.Provider

/** Builds ProfileNotificationsViewModel; the providers are in the order the component passes them. */
internal class ProfileNotificationsViewModelFactory(
    private val unreadCountInteractor: Provider<GetDiscussionUnreadCountInteractor>,
    private val userDiscussionsInteractor: Provider<GetCurrentUserDiscussionsInteractor>,
    private val stateReducer: Provider<NotificationsStateReducer>,
    private val analyticsInteractor: Provider<ProfileAnalytics>,
    private val eventMediator: Provider<EventMediator>,
    private val appNavigator: Provider<AppNavigator>,
) : ViewModelProvider.Factory {

    /**
     * The suppression covers the cast to T at the end, which holds because the require check has
     * fixed T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class makes require throw IllegalArgumentException; this factory builds only
        // the one view model.
        require(modelClass == ProfileNotificationsViewModel::class.java)
        // Each provider is resolved here, once per create call, and passed by parameter name, so
        // the values cannot be swapped at this point.
        return ProfileNotificationsViewModel(
            getDiscussionUnreadCountInteractor = unreadCountInteractor.get(),
            getCurrentUserDiscussionsInteractor = userDiscussionsInteractor.get(),
            stateReducer = stateReducer.get(),
            analyticsInteractor = analyticsInteractor.get(),
            eventMediator = eventMediator.get(),
            appNavigator = appNavigator.get(),
        ) as T
    }
}
