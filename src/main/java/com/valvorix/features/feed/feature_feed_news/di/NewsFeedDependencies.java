/*
 * Lists the nineteen objects the news feed feature needs from outside: ads, analytics, and
 * interactors for best posts, discussions, subscriptions and users. It also covers coroutine
 * dispatchers, settings and saved sports sources, navigation, a network source and several
 * utilities. Extending ComponentDependencies makes this the dependency contract for a component.
 * Whoever implements it must return an instance from each getter, and none of the getters takes
 * arguments.
 */
package com.valvorix.features.feed.feature_feed_news.di;

import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.NewsFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.module_injector.ComponentDependencies;

public interface NewsFeedDependencies extends ComponentDependencies {
    /**
     * Getter names do not follow the return types, so match by type: this one returns the
     * AdsRepository, and getAdsPresentation returns the AdsDelegatesProvider.
     */
    AdsRepository getAdsDomain();

    AdsDelegatesProvider getAdsPresentation();

    AnalyticsTracker getAnalyticsApi();

    GetBestPostsInteractor getBestPostsInteractor();

    CommentCountNotificator getCommentCountNotificator();

    CoroutineDispatchers getCoroutineDispatchers();

    GetUnreadDiscussionsCountInteractor getDiscussionsInteractor();

    EventMediator getEventMediator();

    MainSettingsDataSource getMainSettings();

    AppNavigator getNavigation();

    /**
     * Returns the NewsFeedNetworkSource, even though the getter is named for a repository.
     */
    NewsFeedNetworkSource getNetworkRepository();

    /**
     * This is the same ResourceManager type that BestPostsUIMapperFactory takes through its
     * provider.
     */
    ResourceManager getResourceManager();

    ResultHandler getResultHandler();

    SavedSportsLocalSource getSavedSports();

    ScreensCounter getScreensCounter();

    CheckShouldShowTopBarSubscriptionButtonInteractor getSubscriptionsInteractor();

    UserSettingsDataSource getUserSettings();

    /**
     * getUserInteractor yields the current user id interactor, and getUserDomain yields the
     * current user info interactor.
     */
    GetCurrentUserIdInteractor getUserInteractor();

    GetCurrentUserInfoInteractor getUserDomain();
}
