/*
 * Builds the main sports feed view model for the Android lifecycle framework, filling each of its
 * constructor parameters from an injected provider. The providers are resolved only inside create,
 * so building the factory itself does not build any interactor, reducer or navigator. The fixed
 * sport key is the one value taken from the screen's arguments rather than from injection. The
 * current user info interactor and the feed state reducer passed here are the members the
 * authorization collector reads back from the view model to write the user's roles into the feed
 * state.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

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
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.domain.GetPopularShortTeaserMatchesInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_rate_us.domain.CheckShouldRateUsBannerShowInteractor
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker
import com.valvorix.features.feature_rate_us.domain.SetRateUsBannerClosedInteractor
import com.valvorix.features.feature_rate_us.domain.SetRateUsRequestedInteractor
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedStateReducer
import com.valvorix.features.feed.feature_feed_main.domain.interactor.analytics.FeedAnalyticsTracker
import com.valvorix.features.feed.feature_feed_main.domain.interactor.sport_main_feed.MainFeedInteractor
import javax.inject.Provider

/**
 * Every field is a Provider, and create calls get on each one, in the order the constructor
 * arguments are listed. Whether get hands back a shared instance or a fresh one depends on how
 * each binding is scoped. This class does not decide that. Adding a view model dependency means
 * adding a provider here and passing its get result in create.
 */
internal class MainFeedSportsViewModelFactory(
    private val mainFeedInteractor: Provider<MainFeedInteractor>,
    private val getBestPostsInteractor: Provider<GetBestPostsInteractor>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val userDataLocalSource: Provider<UserSettingsDataSource>,
    private val mainFeedStateReducer: Provider<MainFeedStateReducer>,
    private val commentAddedNotificationInteractor: Provider<CommentCountNotificator>,
    private val dispatcherProvider: Provider<CoroutineDispatchers>,
    private val mainFeedAnalyticsInteractor: Provider<FeedAnalyticsTracker>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val appNavigator: Provider<AppNavigator>,
    private val eventMediator: Provider<EventMediator>,
    private val checkShouldRateUsBannerShowInteractor: Provider<CheckShouldRateUsBannerShowInteractor>,
    private val setRateUsReuestedInteractor: Provider<SetRateUsRequestedInteractor>,
    private val setRateUsBannerClosedInteractor: Provider<SetRateUsBannerClosedInteractor>,
    private val rateUsAnalyticsTracker: Provider<RateUsAnalyticsTracker>,
    private val getTeaserAdInteractor: Provider<GetTeaserAdInteractor>,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: Provider<CheckShouldShowTopBarSubscriptionButtonInteractor>,
    private val getPopularShortTeaserMatchesInteractor: Provider<GetPopularShortTeaserMatchesInteractor>,
    private val getBookmakersWidgetAdInteractor: Provider<GetBookmakersWidgetAdInteractor>,
    private val addReactionsToContentInteractor: Provider<AddReactionsToContentInteractor>,
    private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
    private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
    private val deleteUserPostInteractor: Provider<DeleteUserPostInteractor>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
) : ViewModelProvider.Factory {

    // The sport key comes from the argument Bundle stored under DEFAULT_ARGS_KEY, read with the
    // key "arg_sport_type". If there is no Bundle, the safe call gives null. If the Bundle lacks
    // that key, getString also gives null. Either way the view model gets a null fixedSportKey.
    // For example, a Bundle holding "arg_sport_type" mapped to some key string passes that string
    // through, while a screen opened with no arguments passes null.
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The check throws IllegalArgumentException for any other view model class before any
        // provider is touched. This factory can therefore serve this one view model only.
        require(modelClass == MainFeedSportsViewModel::class.java)
        // The unchecked cast to T cannot fail at runtime, because the require above has already
        // pinned modelClass to MainFeedSportsViewModel. That makes T exactly the type being built
        // here.
        @Suppress("UNCHECKED_CAST")
        return MainFeedSportsViewModel(
            fixedSportKey = extras[DEFAULT_ARGS_KEY]?.getString("arg_sport_type"),
            mainFeedInteractor = mainFeedInteractor.get(),
            getBestPostsInteractor = getBestPostsInteractor.get(),
            userDataLocalSource = userDataLocalSource.get(),
            commentAddedNotificationInteractor = commentAddedNotificationInteractor.get(),
            dispatcherProvider = dispatcherProvider.get(),
            mainFeedStateReducer = mainFeedStateReducer.get(),
            mainFeedAnalyticsInteractor = mainFeedAnalyticsInteractor.get(),
            complaintsInteractor = complaintsInteractor.get(),
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
            appNavigator = appNavigator.get(),
            eventMediator = eventMediator.get(),
            checkShouldShowTopBarSubscriptionButtonInteractor = checkShouldShowTopBarSubscriptionButtonInteractor.get(),
            checkShouldRateUsBannerShowInteractor = checkShouldRateUsBannerShowInteractor.get(),
            setRateUsReuestedInteractor = setRateUsReuestedInteractor.get(),
            setRateUsBannerClosedInteractor = setRateUsBannerClosedInteractor.get(),
            rateUsAnalyticsTracker = rateUsAnalyticsTracker.get(),
            getTeaserAdInteractor = getTeaserAdInteractor.get(),
            getPopularShortTeaserMatchesInteractor = getPopularShortTeaserMatchesInteractor.get(),
            getBookmakersWidgetAdInteractor = getBookmakersWidgetAdInteractor.get(),
            addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            deleteUserPostInteractor = deleteUserPostInteractor.get(),
            currentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
        ) as T
    }
}
