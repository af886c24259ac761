/*
 * Declares every object the post component takes from outside. DaggerPostComponent calls each
 * accessor either from a provider's get or, for adsControl, directly during fragment injection. A
 * null return from any accessor makes checkNotNullFromComponent throw NullPointerException when
 * that value is requested.
 */
package com.valvorix.features.content.feature_content_post.di;

import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_ads.presentation.control.AdWebViewController;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.AccountRemoteSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.common.common_utils.content_blocker.AppContentBlockerManager;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_bl.ads.domain.AdsConfigProvider;
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor;
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor;
import com.valvorix.common.common_bl.admin.domain.AdminChecker;
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsEventInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.valvorix.module_injector.ComponentDependencies;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.example.feature_comments_api.domain.interactor.action.ActionInteractor;
import com.example.feature_comments_api.domain.interactor.action.CommentActionExecutor;
import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler;
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics;
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor;

/**
 * Implementations must return non-null from every accessor. Most are read through providers or
 * lazies, so a null shows up only when that object is first needed, not when the component is
 * built.
 */
public interface PostDependencies extends ComponentDependencies {
    /**
     * Reached by the fragment only through a lazy, so it is fetched on first use.
     */
    AdsDelegatesProvider adsPresenter();

    /**
     * The only accessor with no provider adapter: it is read and null-checked on every inject
     * call, so it must already be ready when the fragment is injected.
     */
    AdWebViewController adsControl();

    EmbedInteractor contentInteractor();

    /**
     * Feeds the post repository together with the two settings sources below.
     */
    AccountRemoteSource coreNetworkSource();

    MainSettingsDataSource mainSettings();

    /**
     * Read by both the repository and interactor factories.
     */
    UserSettingsDataSource userSettings();

    AdsRepository adsRepository();

    /**
     * Used by both the post interactor and the screen factory.
     */
    CoroutineDispatchers coroutineDispatchers();

    MatchWidgetCreator matchWidgetInteractor();

    /**
     * Used by both the post interactor and the screen factory.
     */
    GetCurrentUserInfoInteractor userDomain();

    ResourceManager resourceManager();

    VoteInteractor voteInteractor();

    ComplaintsInteractor complaintsInteractor();

    ContentSubscriptionManager contentSubscriptions();

    AuthorizedStatusInteractor notificationAuth();

    CommentCountNotificator commentCountNotificator();

    AnalyticsTracker analyticsTracker();

    /**
     * Held in commentActionProvider and distinct from the handler and executor accessors below,
     * each of which has its own adapter.
     */
    ActionInteractor commentActionInteractor();

    CommentsFeedInteractor commentsInteractor();

    CommentsAnalytics commentAnalyticsInteractor();

    /**
     * Returns AnalyticsInteractor; the next accessor returns AnalyticsEventInteractor, and the two
     * feed separate screen factory arguments.
     */
    AnalyticsInteractor contentAnalyticsTracker();

    AnalyticsEventInteractor contentInteractorAnalytics();

    GetHeaderBannerAdInteractor headerBannerAdInteractor();

    GetBestPostsInteractor bestPostsDomain();

    AdsConfigProvider adsConfigProvider();

    FooterBannerAdInteractor footerBannerAdInteractor();

    CommentActionHandler commentActionHandler();

    CommentActionExecutor commentActionExecutor();

    AppNavigator navigation();

    EventMediator eventMediator();

    AppContentBlockerManager contentBlocker();

    AddReactionsToContentInteractor addReactionsToContentInteractor();

    PermanentlyBanUserInteractor permanentlyBanUserInteractor();

    TemporaryBanUserInteractor temporaryBanUserInteractor();

    DeleteUserPostInteractor deleteUserPostInteractor();

    /**
     * The last argument PostScreenFactory receives.
     */
    AdminChecker adminChecker();

    /**
     * Read only through the lazy injected into the fragment.
     */
    ScreensCounter screensCounter();
}
