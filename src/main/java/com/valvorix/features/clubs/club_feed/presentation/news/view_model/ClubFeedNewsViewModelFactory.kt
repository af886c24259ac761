/*
 * Creates the club news view model for ViewModelProvider. Each dependency is held as a
 * javax.inject Provider and fetched with get() only inside create. Nothing is resolved until a
 * view model is requested, and each create call asks the providers again.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.news.domain.FootballNewsUseCase
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsStateReducer
import javax.inject.Provider

internal class ClubFeedNewsViewModelFactory(
    private val stateReducer: Provider<ClubFeedNewsStateReducer>,
    private val getFootballNewsInteractor: Provider<FootballNewsUseCase>,
    private val analyticsTracker: Provider<ClubFeedInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val adsManager: Provider<AdsRepository>,
    private val eventMediator: Provider<EventMediator>,
    private val screensCounter: Provider<ScreensCounter>,
) : ViewModelProvider.Factory {
    /**
     * extras is not used; the view model is built from the injected providers alone.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other model class fails here with IllegalArgumentException, which is why the
        // unchecked cast to T below holds.
        require(modelClass == ClubFeedNewsViewModel::class.java)
        return ClubFeedNewsViewModel(
            navigator = appNavigator.get(),
            stateReducer = stateReducer.get(),
            getFootballNewsInteractor = getFootballNewsInteractor.get(),
            analyticsTracker = analyticsTracker.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            adsManager = adsManager.get(),
            eventMediator = eventMediator.get(),
            screensCounter = screensCounter.get(),
        ) as T
    }
}
