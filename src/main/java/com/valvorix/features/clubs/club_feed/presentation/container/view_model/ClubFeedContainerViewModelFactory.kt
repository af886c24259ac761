/*
 * A ViewModelProvider.Factory that builds ClubFeedContainerViewModel. Each dependency comes from a
 * javax.inject Provider, and get() is called only inside create. So dependencies are resolved each
 * time a view model is made, not when the factory is built. Any other requested class is rejected
 * before anything is built.
 */
package com.valvorix.features.clubs.club_feed.presentation.container.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor
import javax.inject.Provider

internal class ClubFeedContainerViewModelFactory(
    private val navigator: Provider<AppNavigator>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: Provider<CheckShouldShowTopBarSubscriptionButtonInteractor>,
    private val getCurrentUserIdInteractor: Provider<GetCurrentUserIdInteractor>,
    private val clubFeedAnalyticsTracker: Provider<ClubFeedInteractor>,
    private val eventMediator: Provider<EventMediator>,
    private val screensCounter: Provider<ScreensCounter>
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast is sound because require has already checked that T is
     * ClubFeedContainerViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Throws IllegalArgumentException for any other class, so this factory must only be used
        // for this view model.
        require(modelClass == ClubFeedContainerViewModel::class.java)
        // Named arguments keep the mapping explicit: the user id interactor goes to
        // getCurrentUserId and the ClubFeedInteractor goes to analytics. extras is not read.
        return ClubFeedContainerViewModel(
            appNavigator = navigator.get(),
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
            getCurrentUserId = getCurrentUserIdInteractor.get(),
            checkShouldShowTopBarSubscriptionButtonInteractor = checkShouldShowTopBarSubscriptionButtonInteractor.get(),
            analytics = clubFeedAnalyticsTracker.get(),
            eventMediator = eventMediator.get(),
            screensCounter = screensCounter.get()
        ) as T
    }
}
