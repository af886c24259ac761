/*
 * The nested providers in BlogComponentImpl call these getters, each provider calling its own
 * getter again on every get(). A getter that returns null triggers NullPointerException at that
 * point. The component side stores no results, so the implementation decides whether the same
 * instance comes back on each call.
 */
package com.valvorix.features.feature_blog.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor;
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.BlogsNetworkSource;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.valvorix.module_injector.ComponentDependencies;

/**
 * Everything the blog graph takes from outside, with one getter per nested provider in
 * BlogComponentImpl.
 */
public interface BlogComponentDependencies extends ComponentDependencies {

    VoteInteractor getVoteInteractor();

    /**
     * Read by NetworkSourceProvider and passed as the last argument to
     * BlogRepositoryFactory.create.
     */
    PostsFeedNetworkSource getNetworkSource();

    CommentCountNotificator getCommentCountNotificator();

    /**
     * Read by CoreNetworkSourceProvider; its value reaches BlogRepositoryFactory.create ahead of
     * the getNetworkSource() value.
     */
    BlogsNetworkSource getNetworkApi();

    EventMediator getEventMediator();

    AppNavigator getNavigation();

    /**
     * Main settings, user settings and the ads repository are consumed only by
     * BlogInteractorFactory, not by the view model directly.
     */
    MainSettingsDataSource getMainSettings();

    /**
     * BlogAnalyticsFactory wraps this before the view model sees it.
     */
    AnalyticsTracker getAnalytics();

    UserSettingsDataSource getUserSettings();

    CoroutineDispatchers getCoroutineDispatchers();

    /**
     * The only value injected into BlogFragment directly, wrapped in a Lazy, rather than reaching
     * the view model.
     */
    AdsDelegatesProvider getAdsPresenter();

    GetCurrentUserInfoInteractor getUserInteractor();

    ComplaintsInteractor getComplaintsInteractor();

    TemporaryBanUserInteractor getTemporaryBanUserInteractor();

    AuthorizedStatusInteractor getAuthNotification();

    PermanentlyBanUserInteractor getPermanentlyBanUserInteractor();

    AddReactionsToContentInteractor getAddReactionsToContentInteractor();

    AdsRepository getAdsRepository();

    DeleteUserPostInteractor getDeleteUserPostInteractor();

}
