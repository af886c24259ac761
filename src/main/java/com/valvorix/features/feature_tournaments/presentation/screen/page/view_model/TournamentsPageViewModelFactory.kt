/*
 * Builds the tournaments page ViewModel from the fragment's saved-state arguments and a set of
 * injected dependencies. Every dependency comes through a Provider, and each call to create takes
 * a fresh get() from each one. The page type is read from the arguments bundle and turned into a
 * TournamentsPageType constant before the ViewModel is built.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_tournaments.domain.GetRecommendedInteractor
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsTracker
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsPageType
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageStateReducer
import javax.inject.Inject
import javax.inject.Provider

/**
 * Registered as the ViewModelProvider.Factory for one ViewModel type only; any other type is
 * rejected in create.
 */
class TournamentsPageViewModelFactory @Inject constructor(
    private val appNavigatorProvider: Provider<AppNavigator>,
    private val reducerProvider: Provider<TournamentsPageStateReducer>,
    private val tournamentsAnalyticsTrackerProvider: Provider<TournamentsAnalyticsTracker>,
    private val getRecommendedInteractorProvider: Provider<GetRecommendedInteractor>,
    private val getCountriesInteractorProvider: Provider<GetCountriesInteractor>,
    private val tournamentsDataHolderProvider: Provider<TournamentsDataHolder>,
    private val getHeaderAdBannerAdInteractorProvider: Provider<GetHeaderBannerAdInteractor>,
    private val getFooterBannerAdInteractorProvider: Provider<FooterBannerAdInteractor>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        // Throws IllegalArgumentException when asked for any other ViewModel class, so a wrong
        // wiring fails at creation time.
        require(modelClass == TournamentsPageViewModel::class.java)

        // DEFAULT_ARGS_KEY carries the owner's default arguments bundle, such as a fragment's
        // arguments; if it is absent, requireNotNull throws IllegalArgumentException.
        val args = requireNotNull(extras[DEFAULT_ARGS_KEY])
        // The stored string must exactly match a TournamentsPageType constant name, or valueOf
        // throws IllegalArgumentException.
        val argPage = TournamentsPageType.valueOf(args.getString("key_tournaments_page_type") ?: "")

        // The unchecked cast to T holds because of the class check at the top of create.
        return TournamentsPageViewModel(
            pageType = argPage,
            navigator = appNavigatorProvider.get(),
            reducer = reducerProvider.get(),
            tournamentsAnalyticsTracker = tournamentsAnalyticsTrackerProvider.get(),
            getRecommendedInteractor = getRecommendedInteractorProvider.get(),
            getCountriesInteractor = getCountriesInteractorProvider.get(),
            tournamentsDataHolder = tournamentsDataHolderProvider.get(),
            getHeaderBannerAdInteractor = getHeaderAdBannerAdInteractorProvider.get(),
            getFooterBannerAdInteractor = getFooterBannerAdInteractorProvider.get(),
        ) as T
    }
}
