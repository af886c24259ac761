/*
 * Lists, as no-argument getters, the outside collaborators the club feed takes from its host: ads,
 * analytics, screen counting, events, posts, news, discussions, matches, user info, resources,
 * navigation, admin moderation, complaints, subscriptions, the main feed, app type and rate-us
 * handling. It extends BaseDependencies, so an implementer must satisfy those members too. Getter
 * names often differ from the type they return, so go by the return type when reading or
 * implementing them.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor;
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.ads.domain.GetBookmakersWidgetAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor;
import com.valvorix.common.common_bl.matches.domain.GetTeamShortTeaserMatchesInteractor;
import com.valvorix.common.common_bl.news.domain.FootballNewsUseCase;
import com.valvorix.common.common_bl.posts.domain.GetTagPopularPostsInteractor;
import com.valvorix.common.common_bl.posts.domain.GetTagPostsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.feature_rate_us.domain.CheckShouldRateUsBannerShowInteractor;
import com.valvorix.features.feature_rate_us.domain.InAppRateUsController;
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker;
import com.valvorix.features.feature_rate_us.domain.SetRateUsBannerClosedInteractor;
import com.valvorix.features.feature_rate_us.domain.SetRateUsRequestedInteractor;
import com.valvorix.module_injector.BaseDependencies;

public interface ClubFeedDependencies extends BaseDependencies {
    // Ads
    GetHeaderBannerAdInteractor getAdsRepository();

    /**
     * Header banner, teaser and bookmakers-widget ads each get their own interactor in this group.
     */
    GetTeaserAdInteractor getTeaserAdInteractor();

    GetBookmakersWidgetAdInteractor getAdsInteractor();

    /**
     * AdsDelegatesProvider is the only ad member from a presentation package; the other ad getters
     * return domain types.
     */
    AdsDelegatesProvider getAdsPresenter();

    // Analytics
    AnalyticsTracker getAnalyticsTracker();

    // ScreensCounter
    ScreensCounter getScreensCounter();

    // EventMediator
    EventMediator getEventMediator();

    // Posts
    GetTagPostsInteractor getPostsRepository();

    /**
     * Paired with getPostsRepository above, which returns GetTagPostsInteractor; the two posts
     * members differ in the popular variant.
     */
    GetTagPopularPostsInteractor getPostsInteractor();

    // News
    FootballNewsUseCase getNewsInteractor();

    // Discussions
    GetUnreadDiscussionsCountInteractor getDiscussionsInteractor();

    // Matches
    GetTeamShortTeaserMatchesInteractor getMatchesInteractor();

    // User
    GetCurrentUserIdInteractor getUserRepository();

    /**
     * Current-user data comes from two members: the id interactor from getUserRepository and the
     * info interactor here.
     */
    GetCurrentUserInfoInteractor getUserInteractor();

    // ResourceManager
    ResourceManager getResourceManager();

    // Navigator
    AppNavigator getNavigator();

    // Admin
    AddReactionsToContentInteractor getAdminConfig();

    /**
     * Admin members cover reactions (getAdminConfig above), permanent bans here, then temporary
     * bans and post deletion below; names such as getAdminRepository do not match the interactor
     * type returned.
     */
    PermanentlyBanUserInteractor getAdminRepository();

    TemporaryBanUserInteractor getAdminInteractor();

    DeleteUserPostInteractor getAdminStatus();

    // Complaints
    ComplaintsInteractor getComplaintsInteractor();

    // Subscriptions
    CheckShouldShowTopBarSubscriptionButtonInteractor getSubscriptions();

    // MainFeed
    MainFeedInteractor getMainFeedInteractor();

    // AppType
    AppTypeHolder getAppTypeHolder();

    /**
     * AdsRepository comes from the core ads domain and is separate from the four ad members at the
     * top.
     */
    AdsRepository getCoreAdsInteractor();

    /**
     * Five rate-us members start here, with the auth status getter placed between them:
     * banner-visibility check, banner-closed setter, analytics tracker, requested setter and the
     * in-app controller.
     */
    CheckShouldRateUsBannerShowInteractor getRateUsInteractor();

    SetRateUsBannerClosedInteractor getRateUsPrompt();

    AuthorizedStatusInteractor getAuthNotification();

    RateUsAnalyticsTracker getRateUsStorage();

    SetRateUsRequestedInteractor getRateUsStateHolder();

    InAppRateUsController getRateUsDecision();

}
