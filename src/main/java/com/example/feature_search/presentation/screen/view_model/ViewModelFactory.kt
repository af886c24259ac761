/*
 * Builds the search screen's view model from injected providers. Each dependency is held as a
 * Provider, and get() is called on each one only inside create, so instances are fetched when the
 * view model is built rather than when the factory is built. The arguments are passed in the view
 * model's constructor order, which differs from the order of the fields here.
 */
package com.example.feature_search.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_search.presentation.screen.state.SearchScreenStateUpdater
import com.example.feature_search_api.interactor.analytics.AnalyticsInteractor
import com.example.feature_search_api.interactor.search.RecommendationsInteractor
import com.example.feature_search_api.interactor.search.SearchInteractor
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import javax.inject.Provider

/**
 * Reordering constructor parameters here is harmless, but the argument list in create must match
 * SearchViewModel's parameter order positionally.
 */
class ViewModelFactory(
    private val searchInteractor: Provider<SearchInteractor>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val userDataLocalSource: Provider<UserSettingsDataSource>,
    private val getSearchRecommendationsInteractor: Provider<RecommendationsInteractor>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val getFooterBannerAdInteractor: Provider<FooterBannerAdInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val stateReducer: Provider<SearchScreenStateUpdater>,
    private val screensCounter: Provider<ScreensCounter>,
    private val eventMediator: Provider<EventMediator>,
) : ViewModelProvider.Factory {

    /**
     * The extras are ignored, and every dependency comes from the providers.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Asking for any other class, even another ViewModel subclass, throws
        // IllegalArgumentException instead of returning an object of the wrong type.
        require(modelClass == SearchViewModel::class.java)
        // The unchecked cast holds because the require above guarantees that T is SearchViewModel.
        @Suppress("UNCHECKED_CAST")
        return SearchViewModel(
            searchInteractor.get(),
            getSearchRecommendationsInteractor.get(),
            getFooterBannerAdInteractor.get(),
            userDataLocalSource.get(),
            getUnreadDiscussionsCountInteractor.get(),
            getCurrentUserInfoInteractor.get(),
            analyticsInteractor.get(),
            appNavigator.get(),
            stateReducer.get(),
            screensCounter.get(),
            eventMediator.get(),
        ) as T
    }
}
