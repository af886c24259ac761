/*
 * Declares the collaborators the news feature takes from outside its own component, one getter per
 * dependency, as a ComponentDependencies subtype. An implementation must supply all of them, so
 * adding a getter here forces each implementer to provide it. Several getter names do not match
 * the returned type, so look them up by return type when wiring.
 */
package com.valvorix.features.content.feature_content_news.di;

import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor;
import com.valvorix.common.common_bl.admin.domain.AdminChecker;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.ads.domain.AdsConfigProvider;
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_ads.presentation.control.AdWebViewController;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.AccountRemoteSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsEventInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.valvorix.module_injector.ComponentDependencies;
import com.example.feature_comments_api.domain.interactor.action.ActionInteractor;
import com.example.feature_comments_api.domain.interactor.action.CommentActionExecutor;
import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler;
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics;
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;

public interface NewsDependencies extends ComponentDependencies {
    VoteInteractor getVoteInteractor();

    /**
     * Two analytics types come from the content core: this interactor and the event interactor
     * below. Comment analytics arrive separately through getCommentsAnalytics.
     */
    AnalyticsInteractor getAnalyticsInteractor();

    AnalyticsEventInteractor getAnalyticsEventInteractor();

    AdminChecker getAdminChecker();

    /**
     * Despite the name, this returns the comments ActionInteractor. The handler and executor for
     * comment actions are separate getters.
     */
    ActionInteractor getCommentsActionInteractor();

    AdsConfigProvider getAdsConfigProvider();

    /**
     * The name and the type differ: this returns AdWebViewController.
     */
    AdWebViewController getAdsControl();

    CommentCountNotificator getCommentCountNotificator();

    CommentActionHandler getCommentActionHandler();

    EventMediator getEventMediator();

    AppNavigator getNavigation();

    CommentActionExecutor getCommentActionExecutor();

    /**
     * Returns AccountRemoteSource, the only network source this interface exposes.
     */
    AccountRemoteSource getNetworkSource();

    MainSettingsDataSource getMainSettings();

    /**
     * AnalyticsTracker, the type that AnalyticsInteractorFactory turns into NewsAnalytics, is
     * exposed under this name.
     */
    AnalyticsTracker getAnalyticsApi();

    UserSettingsDataSource getUserSettings();

    FooterBannerAdInteractor getFooterBannerAdInteractor();

    CommentsAnalytics getCommentsAnalytics();

    /**
     * Returns the CoroutineDispatchers bundle, despite the singular name.
     */
    CoroutineDispatchers getCoroutineDispatcher();

    GetHeaderBannerAdInteractor getHeaderBannerAdInteractor();

    /**
     * Returns AdsDelegatesProvider, despite the presenter name.
     */
    AdsDelegatesProvider getAdsPresenter();

    /**
     * Returns GetCurrentUserInfoInteractor, the interactor for the current user's info.
     */
    GetCurrentUserInfoInteractor getUserDomain();

    /**
     * Returns MatchWidgetCreator.
     */
    MatchWidgetCreator getMatchWidgetInteractor();

    ScreensCounter getScreensCounter();

    /**
     * Returns EmbedInteractor from the content core.
     */
    EmbedInteractor getContentInteractor();

    ComplaintsInteractor getComplaintsInteractor();

    TemporaryBanUserInteractor getTemporaryBanUserInteractor();

    /**
     * Returns AuthorizedStatusInteractor under a notification-style name.
     */
    AuthorizedStatusInteractor getAuthNotification();

    PermanentlyBanUserInteractor getPermanentlyBanUserInteractor();

    AddReactionsToContentInteractor getAddReactionsToContentInteractor();

    /**
     * Returns the core AdsRepository, next to the config, header and footer ad getters above.
     */
    AdsRepository getCoreAdsDomain();

    /**
     * Returns CommentsFeedInteractor. Comment actions come from the separate action getters.
     */
    CommentsFeedInteractor getCommentsInteractor();
}
