/*
 * Lists, as no-argument getters, the objects the feed-post feature takes from its host, on top of
 * ComponentDependencies. Several of the returned types are the same ones the factories in this
 * package take through providers. For example, FeedRepositoryFactory takes SportsNetworkSource and
 * MainSettingsDataSource, and PostsRepositoryFactory takes PostsFeedNetworkSource,
 * MainSettingsDataSource and UserSettingsDataSource.
 */
package com.valvorix.features.feed.feature_feed_post.di;

import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor;
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_network.source.SportsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.valvorix.module_injector.ComponentDependencies;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;

/**
 * Contract the host fulfils for the feed-post feature.
 */
public interface FeedPostDependencies extends ComponentDependencies {
    CheckShouldShowTopBarSubscriptionButtonInteractor getSubscriptionsInteractor();

    /**
     * Returns the posts feed source; PostsRepositoryFactory takes this type along with main and
     * user settings to build the PostsFeedRepository.
     */
    PostsFeedNetworkSource getNetworkApi();

    /**
     * Not to be confused with getNetworkApi: this returns the sports source, the type
     * FeedRepositoryFactory pairs with main settings to build the SportsRepository.
     */
    SportsNetworkSource getNetworkSource();

    /**
     * Saved sports are taken by both PostsContainerInteractorFactory and
     * PostsFeedInteractorFactory.
     */
    SavedSportsLocalSource getSavedSports();

    /**
     * The tracker type AnalyticsInteractorFactory wraps into PostsFeedAnalytics.
     */
    AnalyticsTracker getAnalytics();

    AppNavigator getNavigation();

    /**
     * Both BestPostsUIMapperFactory and PostsFeedMapperFactory take a provider of this type.
     */
    ResourceManager getResourceManager();

    AdsDelegatesProvider getAds();

    CommentCountNotificator getCommentCountNotificator();

    GetCurrentUserInfoInteractor getUserInteractor();

    /**
     * Only PostsRepositoryFactory in this package takes user settings.
     */
    UserSettingsDataSource getUserSettings();

    /**
     * PostsContainerInteractorFactory takes a provider of this type.
     */
    CoroutineDispatchers getCoroutineDispatchers();

    /**
     * Main settings feed two factories here: FeedRepositoryFactory and PostsRepositoryFactory.
     */
    MainSettingsDataSource getMainSettings();

    VoteInteractor getVoteInteractor();

    CoroutineScopes getCoroutineScopes();

    ComplaintsInteractor getComplaintsInteractor();

    AddReactionsToContentInteractor getAddReactionsToContentInteractor();

    EventMediator getEventMediator();

    TemporaryBanUserInteractor getTemporaryBanUserInteractor();

    PermanentlyBanUserInteractor getPermanentlyBanUserInteractor();

    DeleteUserPostInteractor getDeleteUserPostInteractor();

    GetUnreadDiscussionsCountInteractor getUnreadDiscussionsCountInteractor();

    AuthorizedStatusInteractor getAuthNotifications();

    /**
     * A different type from getAds, which returns AdsDelegatesProvider; PostsFeedInteractorFactory
     * takes this repository type.
     */
    AdsRepository getAdsRepository();

    ScreensCounter getScreensCounter();
}
