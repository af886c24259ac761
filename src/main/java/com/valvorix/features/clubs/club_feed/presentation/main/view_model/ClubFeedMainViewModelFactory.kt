/*
 * Builds ClubFeedMainViewModel from creation extras: the tag comes from the default arguments, and
 * every other constructor argument comes from a Provider held here. Several parameter names differ
 * from the types they carry. For example, analyticsTracker supplies a ClubFeedInteractor,
 * getTagMainFeedInteractor a MainFeedInteractor and adsManager an AdsRepository. The view model's
 * parameter names, including setRateUsReuestedInteractor, must be matched as they stand.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetBookmakersWidgetAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedInteractor
import com.valvorix.features.clubs.club_feed.presentation.main.state.MainFeedStateReducer
import com.valvorix.features.feature_rate_us.domain.CheckShouldRateUsBannerShowInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker
import com.valvorix.features.feature_rate_us.domain.SetRateUsBannerClosedInteractor
import com.valvorix.features.feature_rate_us.domain.SetRateUsRequestedInteractor
import javax.inject.Provider

/**
 * Builds the main page's view model; the club's tag comes from the fragment's "arg_tag_id"
 * argument, and every dependency is fetched when create runs.
 */
internal class ClubFeedMainViewModelFactory(
    private val stateReducer: Provider<MainFeedStateReducer>,
    private val getTagMainFeedInteractor: Provider<MainFeedInteractor>,
    private val analyticsTracker: Provider<ClubFeedInteractor>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val getBookmakersWidgetAdInteractor: Provider<GetBookmakersWidgetAdInteractor>,
    private val navigator: Provider<AppNavigator>,
    private val eventMediator: Provider<EventMediator>,
    private val adsManager: Provider<AdsRepository>,
    private val screensCounter: Provider<ScreensCounter>,
    private val checkShouldRateUsBannerShowInteractor: Provider<CheckShouldRateUsBannerShowInteractor>,
    private val setRateUsRequestedInteractor: Provider<SetRateUsRequestedInteractor>,
    private val setRateUsBannerClosedInteractor: Provider<SetRateUsBannerClosedInteractor>,
    private val rateUsAnalyticsTracker: Provider<RateUsAnalyticsTracker>,
    private val addReactionsToContentInteractor: Provider<AddReactionsToContentInteractor>,
    private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
    private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
    private val deleteUserPostInteractor: Provider<DeleteUserPostInteractor>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
) : ViewModelProvider.Factory {

    // Only the extras overload is overridden, because the tag is read from the creation extras.
    // The cast to T is unchecked, but the require below lets only ClubFeedMainViewModel through,
    // so T is always that class when the cast runs.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other model class throws IllegalArgumentException, so this factory serves only one
        // view model type.
        require(modelClass == ClubFeedMainViewModel::class.java)
        // When a Fragment requests the view model through its default extras, DEFAULT_ARGS_KEY
        // holds that Fragment's arguments. ClubFeedHeaderFragment.newInstance stores its tag under
        // the same "arg_tag_id" key. Without arguments, or without that key, tagId becomes an
        // empty string instead of failing. Each Provider's get runs inside this call, so every
        // create asks the providers again rather than reusing earlier results, and the factory
        // keeps nothing between calls.
        return ClubFeedMainViewModel(
            tagId = extras[DEFAULT_ARGS_KEY]?.getString("arg_tag_id").orEmpty(),
            navigator = navigator.get(),
            stateReducer = stateReducer.get(),
            getTagMainFeedInteractor = getTagMainFeedInteractor.get(),
            analyticsTracker = analyticsTracker.get(),
            complaintsInteractor = complaintsInteractor.get(),
            adsManager = adsManager.get(),
            screensCounter = screensCounter.get(),
            eventMediator = eventMediator.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            getBookmakersWidgetAdInteractor = getBookmakersWidgetAdInteractor.get(),
            checkShouldRateUsBannerShowInteractor = checkShouldRateUsBannerShowInteractor.get(),
            setRateUsReuestedInteractor = setRateUsRequestedInteractor.get(),
            setRateUsBannerClosedInteractor = setRateUsBannerClosedInteractor.get(),
            rateUsAnalyticsTracker = rateUsAnalyticsTracker.get(),
            addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            deleteUserPostInteractor = deleteUserPostInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
        ) as T
    }
}
