/*
 * Declares every object the main feed component takes from its host, with one accessor per
 * binding. Each accessor is read by one of DaggerMainFeedComponent's nested providers, or, for
 * rateUsInteractor(), directly during fragment injection. The component null-checks each result
 * when it reads it, so a null return throws NullPointerException. Most accessors are called again
 * on every provider get(), so the implementation decides whether repeated calls share an instance.
 */
package com.valvorix.features.feed.feature_feed_main.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor;
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.ads.domain.GetBookmakersWidgetAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor;
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.matches.domain.GetPopularShortTeaserMatchesInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.MainFeedNetworkSource;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.feature_rate_us.domain.CheckShouldRateUsBannerShowInteractor;
import com.valvorix.features.feature_rate_us.domain.InAppRateUsController;
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker;
import com.valvorix.features.feature_rate_us.domain.SetRateUsRequestedInteractor;
import com.valvorix.features.feature_rate_us.domain.SetRateUsBannerClosedInteractor;
import com.valvorix.module_injector.ComponentDependencies;

public interface FeedMainDependencies extends ComponentDependencies {
    /**
     * The four admin accessors, in order, yield the add-reactions, permanent-ban, temporary-ban
     * and delete-post interactors, and each is passed to the view model.
     */
    AddReactionsToContentInteractor adminRepository();

    PermanentlyBanUserInteractor adminEvent();

    TemporaryBanUserInteractor adminFlag();

    DeleteUserPostInteractor adminConfig();

    /**
     * Three ad bindings sit side by side. The bookmakers widget interactor and the teaser
     * interactor go to the view model, while AdsRepository feeds the cached sport feed interactor.
     */
    GetBookmakersWidgetAdInteractor adsInteractor();

    AdsRepository adsDomain();

    GetTeaserAdInteractor teaserAdInteractor();

    AuthorizedStatusInteractor authNotification();

    GetBestPostsInteractor bestPostsRepository();

    ResourceManager resourceManager();

    /**
     * networkApi() and networkDataSource() are both inputs to FeedRepositoryFactory, together with
     * mainSettings() and userSettings().
     */
    PostsFeedNetworkSource networkApi();

    GetUnreadDiscussionsCountInteractor discussionsRepository();

    MainSettingsDataSource mainSettings();

    UserSettingsDataSource userSettings();

    MainFeedNetworkSource networkDataSource();

    CommentCountNotificator commentCountNotificator();

    CoroutineDispatchers coroutineDispatchers();

    AnalyticsTracker analytics();

    ComplaintsInteractor complaintsInteractor();

    AppNavigator navigation();

    EventMediator eventMediator();

    /**
     * Read eagerly on each fragment injection rather than through a provider, so it is the one
     * accessor whose null result fails inside inject().
     */
    InAppRateUsController rateUsInteractor();

    SetRateUsRequestedInteractor rateUsFlow();

    SetRateUsBannerClosedInteractor rateUsEvents();

    RateUsAnalyticsTracker rateUsCounter();

    CheckShouldRateUsBannerShowInteractor rateUsRepository();

    GetPopularShortTeaserMatchesInteractor matchesRepository();

    CheckShouldShowTopBarSubscriptionButtonInteractor subscriptionsRepository();

    /**
     * savedSports() feeds only the sport feed interactor.
     */
    SavedSportsLocalSource savedSports();

    /**
     * adsCore() and screensCounter() reach the fragment only as Lazy values, so neither is called
     * until the fragment first uses it.
     */
    AdsDelegatesProvider adsCore();

    GetCurrentUserInfoInteractor userDomain();

    ScreensCounter screensCounter();
}
