/*
 * Each property exposes one application object of a given type to the club feed feature, and no
 * type appears twice, so each type has a single source here. Because it extends BaseDependencies
 * and ComponentDependencies, this interface can be passed wherever either of those is expected.
 */
package com.valvorix.features.clubs.club_feed.di

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetBookmakersWidgetAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamShortTeaserMatchesInteractor
import com.valvorix.common.common_bl.news.domain.FootballNewsUseCase
import com.valvorix.common.common_bl.posts.domain.GetTagPopularPostsInteractor
import com.valvorix.common.common_bl.posts.domain.GetTagPostsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_rate_us.domain.CheckShouldRateUsBannerShowInteractor
import com.valvorix.features.feature_rate_us.domain.InAppRateUsController
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker
import com.valvorix.features.feature_rate_us.domain.SetRateUsBannerClosedInteractor
import com.valvorix.features.feature_rate_us.domain.SetRateUsRequestedInteractor
import com.valvorix.module_injector.BaseDependencies
import com.valvorix.module_injector.ComponentDependencies

/**
 * What the club feed (container, header, main, posts and news pages) takes from the application.
 * Several names describe another role than their type (e.g. adsRepository supplies the header
 * banner interactor): the type is what binds.
 */
interface ClubFeedDependencies : BaseDependencies, ComponentDependencies {
    // Ads
    val adsRepository: GetHeaderBannerAdInteractor
    val teaserAdInteractor: GetTeaserAdInteractor
    /**
     * adsInteractor carries the bookmakers widget interactor, the type the main page factory takes
     * as getBookmakersWidgetAdInteractor.
     */
    val adsInteractor: GetBookmakersWidgetAdInteractor
    val adsPresenter: AdsDelegatesProvider

    // Analytics
    val analyticsTracker: AnalyticsTracker

    /**
     * ScreensCounter is the type the container view model calls with innerScreen = false each time
     * its screen is shown.
     */
    val screensCounter: ScreensCounter
    /**
     * EventMediator is the type the container view model listens on for
     * "select_club_feed_screen_mode".
     */
    val eventMediator: EventMediator

    // Posts
    val postsRepository: GetTagPostsInteractor
    /**
     * postsInteractor carries the popular-posts interactor, while postsRepository above carries
     * the tag-posts one.
     */
    val postsInteractor: GetTagPopularPostsInteractor

    // News
    val newsInteractor: FootballNewsUseCase

    /**
     * This type is the source of the container's unread-discussions badge.
     */
    val discussionsInteractor: GetUnreadDiscussionsCountInteractor

    // Matches
    val matchesInteractor: GetTeamShortTeaserMatchesInteractor

    // User
    val userRepository: GetCurrentUserIdInteractor
    /**
     * userInteractor gives the current user's info, while userRepository above gives only the id;
     * the main page factory takes the info type.
     */
    val userInteractor: GetCurrentUserInfoInteractor

    val resourceManager: ResourceManager
    /**
     * AppNavigator is the type the container's header clicks open screens with.
     */
    val navigator: AppNavigator

    // Admin
    val adminConfig: AddReactionsToContentInteractor
    /**
     * adminRepository carries the permanent ban, and adminInteractor below carries the temporary
     * one; they are separate types.
     */
    val adminRepository: PermanentlyBanUserInteractor
    val adminInteractor: TemporaryBanUserInteractor
    /**
     * adminStatus carries post deletion.
     */
    val adminStatus: DeleteUserPostInteractor

    val complaintsInteractor: ComplaintsInteractor
    /**
     * This type decides whether the club feed container shows the premium button in its header.
     */
    val subscriptions: CheckShouldShowTopBarSubscriptionButtonInteractor
    /**
     * The main page factory takes this type as getTagMainFeedInteractor.
     */
    val mainFeedInteractor: MainFeedInteractor
    val appTypeHolder: AppTypeHolder
    /**
     * coreAdsInteractor carries AdsRepository, which the main page factory takes as adsManager.
     */
    val coreAdsInteractor: AdsRepository

    // Rate us
    val rateUsInteractor: CheckShouldRateUsBannerShowInteractor
    val rateUsPrompt: SetRateUsBannerClosedInteractor
    /**
     * authNotification carries AuthorizedStatusInteractor even though it sits in the rate-us
     * group; the main page factory takes this type as well.
     */
    val authNotification: AuthorizedStatusInteractor
    /**
     * rateUsStorage carries the rate-us analytics tracker.
     */
    val rateUsStorage: RateUsAnalyticsTracker
    /**
     * rateUsStateHolder carries the interactor that marks rate-us as requested.
     */
    val rateUsStateHolder: SetRateUsRequestedInteractor
    val rateUsDecision: InAppRateUsController
}
