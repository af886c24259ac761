/*
 * Wires the club feed feature to application components received in the constructor, turning them
 * into the single interactors, repositories and helpers that ClubFeedDependencies asks for. Every
 * property is a getter without a backing field, so a read goes straight to the owning component
 * and this class caches nothing. Many property names do not match their returned types; for
 * example, rateUsStorage returns RateUsAnalyticsTracker and adminConfig returns
 * AddReactionsToContentInteractor. The declared type, fixed by the feature's interface, is what
 * must line up when wiring changes. Ad values come from two places: adsApi for individual ad
 * interactors, and coreAdsApi for the shared ads repository and delegates provider.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsComponentProvider
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.di.AdminApi
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.GetBookmakersWidgetAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.main_feed.di.MainFeedApi
import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.matches.domain.GetTeamShortTeaserMatchesInteractor
import com.valvorix.common.common_bl.news.di.NewsApi
import com.valvorix.common.common_bl.news.domain.FootballNewsUseCase
import com.valvorix.common.common_bl.posts.di.PostsApi
import com.valvorix.common.common_bl.posts.domain.GetTagPopularPostsInteractor
import com.valvorix.common.common_bl.posts.domain.GetTagPostsInteractor
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_auth.di.CoreAuthDependencies
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.features.feature_rate_us.di.RateUsComponentExposed
import com.valvorix.features.feature_rate_us.domain.CheckShouldRateUsBannerShowInteractor
import com.valvorix.features.feature_rate_us.domain.InAppRateUsController
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker
import com.valvorix.features.feature_rate_us.domain.SetRateUsBannerClosedInteractor
import com.valvorix.features.feature_rate_us.domain.SetRateUsRequestedInteractor
import com.valvorix.features.clubs.club_feed.di.ClubFeedDependencies

class ClubFeedDependenciesImpl(
    private val discussionsApi: DiscussionsApi,
    private val matchesApi: MatchesApi,
    private val adsApi: AdsApi,
    private val postsApi: PostsApi,
    private val newsApi: NewsApi,
    private val mainFeedApi: MainFeedApi,
    private val userApi: UserApi,
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsComponent: SettingsComponent,
    private val appNavigator: AppNavigator,
    private val coreAdsApi: AdsCoreApi,
    private val analyticsComponent: AnalyticsComponent,
    private val complaintsComponentProvider: ComplaintsComponentProvider,
    private val rateUsComponentExposed: RateUsComponentExposed,
    private val adminApi: AdminApi,
    private val coreAuthDependencies: CoreAuthDependencies,
    private val subscriptionsComponent: SubscriptionsComponent,
) : ClubFeedDependencies {
    /**
     * A function call on commonUtilsApi, repeated on each read.
     */
    override val screensCounter: ScreensCounter get() = commonUtilsApi.screensCounter()

    override val analyticsTracker: AnalyticsTracker get() = analyticsComponent.getAnalyticsTracker()

    /**
     * News comes from the news API's use case, while the feed itself comes from mainFeedApi
     * further down.
     */
    override val newsInteractor: FootballNewsUseCase get() = newsApi.footballNewsUseCase

    /**
     * Popular posts for a tag. The plain tag posts interactor is exposed separately as
     * postsRepository.
     */
    override val postsInteractor: GetTagPopularPostsInteractor get() = postsApi.tagPopularPostsInteractor

    override val discussionsInteractor: GetUnreadDiscussionsCountInteractor get() = discussionsApi.unreadDiscussionsCountInteractor

    override val navigator: AppNavigator get() = appNavigator

    override val eventMediator: EventMediator get() = commonUtilsApi.eventMediator()

    /**
     * Only the short teaser matches interactor of the matches API is exposed to the feed.
     */
    override val matchesInteractor: GetTeamShortTeaserMatchesInteractor get() = matchesApi.teamShortTeaserMatchesInteractor

    override val teaserAdInteractor: GetTeaserAdInteractor get() = adsApi.teaserAdInteractor

    override val resourceManager: ResourceManager get() = commonUtilsApi.resourceManager()

    /**
     * The five rate-us properties each call a separate method on rateUsComponentExposed per read.
     * Here rateUsAppTypeUseCase() supplies the CheckShouldRateUsBannerShowInteractor, so neither
     * name matches the type.
     */
    override val rateUsInteractor: CheckShouldRateUsBannerShowInteractor get() = rateUsComponentExposed.rateUsAppTypeUseCase()

    /**
     * rateUsSubmitUseCase() supplies the SetRateUsRequestedInteractor, under the property name
     * rateUsStateHolder.
     */
    override val rateUsStateHolder: SetRateUsRequestedInteractor get() = rateUsComponentExposed.rateUsSubmitUseCase()

    /**
     * rateUsDialogUseCase() supplies the InAppRateUsController, under the property name
     * rateUsDecision.
     */
    override val rateUsDecision: InAppRateUsController get() = rateUsComponentExposed.rateUsDialogUseCase()

    /**
     * rateUsStatusUseCase() supplies the SetRateUsBannerClosedInteractor, under the property name
     * rateUsPrompt.
     */
    override val rateUsPrompt: SetRateUsBannerClosedInteractor get() = rateUsComponentExposed.rateUsStatusUseCase()

    /**
     * rateUsAnalyticsUseCase() supplies a rate-us specific analytics tracker, separate from the
     * app-wide analyticsTracker above.
     */
    override val rateUsStorage: RateUsAnalyticsTracker get() = rateUsComponentExposed.rateUsAnalyticsUseCase()

    override val subscriptions: CheckShouldShowTopBarSubscriptionButtonInteractor get() = subscriptionsComponent.checkShouldShowTopBarSubscriptionButtonInteractor

    override val appTypeHolder: AppTypeHolder get() = commonUtilsApi.appTypeHolder()

    /**
     * The full current-user info interactor. The id-only interactor is exposed separately as
     * userRepository.
     */
    override val userInteractor: GetCurrentUserInfoInteractor get() = userApi.currentUserInfoInteractor

    /**
     * Read as a property of the complaints provider, not through a function call.
     */
    override val complaintsInteractor: ComplaintsInteractor get() = complaintsComponentProvider.complaintsInteractor

    /**
     * The four admin properties each map to one adminApi interactor, and their names do not follow
     * the types. adminInteractor is temporary ban, adminRepository is permanent ban, adminConfig
     * is adding reactions and adminStatus is post deletion.
     */
    override val adminInteractor: TemporaryBanUserInteractor get() = adminApi.temporaryBanUserInteractor

    override val adminRepository: PermanentlyBanUserInteractor get() = adminApi.permanentlyBanUserInteractor

    override val adminConfig: AddReactionsToContentInteractor get() = adminApi.addReactionsToContentInteractor

    override val adminStatus: DeleteUserPostInteractor get() = adminApi.deleteUserPostInteractor

    /**
     * The id-only user interactor, despite the repository name.
     */
    override val userRepository: GetCurrentUserIdInteractor get() = userApi.currentUserIdInteractor

    /**
     * Header banner ad. The teaser and bookmakers widget ads are separate adsApi properties.
     */
    override val adsRepository: GetHeaderBannerAdInteractor get() = adsApi.headerBannerAdInteractor

    override val mainFeedInteractor: MainFeedInteractor get() = mainFeedApi.mainFeedInteractor

    override val postsRepository: GetTagPostsInteractor get() = postsApi.tagPostsInteractor

    override val adsInteractor: GetBookmakersWidgetAdInteractor get() = adsApi.bookmakersWidgetAdInteractor

    /**
     * coreAdsApi members are obtained through getter functions, while adsApi members are read as
     * properties.
     */
    override val adsPresenter: AdsDelegatesProvider get() = coreAdsApi.getAdsDelegatesProvider()

    override val coreAdsInteractor: AdsRepository get() = coreAdsApi.getAdsRepository()

    /**
     * Forwards coreAuthDependencies.authNotification on each read.
     */
    override val authNotification: AuthorizedStatusInteractor get() = coreAuthDependencies.authNotification
}
