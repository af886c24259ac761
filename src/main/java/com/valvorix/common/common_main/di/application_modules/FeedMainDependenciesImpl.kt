/*
 * Gives the main feed feature everything it asks for by forwarding each override to one of sixteen
 * constructor-held components or APIs. There are three access styles. appNavigator is returned as
 * stored, complaintsInteractor and authNotification are property reads, and every other override
 * calls a getter on its component each time. FeedMainDependencies fixes the method names, and they
 * often use a different noun from the returned type. For example, adminFlag returns the
 * temporary-ban interactor, so match entries by return type when rewiring.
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
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.best_posts.di.BestPostsApi
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.matches.domain.GetPopularShortTeaserMatchesInteractor
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_ads.di.AdsCoreApi
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_auth.di.CoreAuthDependencies
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.features.feature_rate_us.di.RateUsComponentExposed
import com.valvorix.features.feature_rate_us.domain.CheckShouldRateUsBannerShowInteractor
import com.valvorix.features.feature_rate_us.domain.InAppRateUsController
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker
import com.valvorix.features.feature_rate_us.domain.SetRateUsBannerClosedInteractor
import com.valvorix.features.feature_rate_us.domain.SetRateUsRequestedInteractor
import com.valvorix.features.feed.feature_feed_main.di.FeedMainDependencies

/**
 * Two ads entry points are held: adsCoreApi from the core ads module gives the delegates provider
 * and the repository, and adsApi from common_bl gives the bookmakers widget and teaser
 * interactors.
 */
class FeedMainDependenciesImpl(
    private val analyticsComponent: AnalyticsComponent,
    private val commonUtilsApi: CommonUtilsApi,
    private val adsCoreApi: AdsCoreApi,
    private val complaintsComponentProvider: ComplaintsComponentProvider,
    private val sourceComponent: SourceComponent,
    private val settingsComponent: SettingsComponent,
    private val appNavigator: AppNavigator,
    private val bestPostsApi: BestPostsApi,
    private val discussionsApi: DiscussionsApi,
    private val rateUsComponent: RateUsComponentExposed,
    private val adsApi: AdsApi,
    private val matchesApi: MatchesApi,
    private val adminApi: AdminApi,
    private val userApi: UserApi,
    private val coreAuthDependencies: CoreAuthDependencies,
    private val subscriptionsComponent: SubscriptionsComponent,
) : FeedMainDependencies {

    override fun analytics(): AnalyticsTracker = analyticsComponent.getAnalyticsTracker()

    /**
     * Returned as injected with no lookup, so every caller gets the navigator the constructor
     * received.
     */
    override fun navigation(): AppNavigator = appNavigator

    override fun resourceManager(): ResourceManager = commonUtilsApi.resourceManager()

    override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator()

    override fun commentCountNotificator(): CommentCountNotificator = commonUtilsApi.commentCountNotificator()

    override fun coroutineDispatchers(): CoroutineDispatchers = commonUtilsApi.dispatchers()

    override fun screensCounter(): ScreensCounter = commonUtilsApi.screensCounter()

    override fun adsCore(): AdsDelegatesProvider = adsCoreApi.getAdsDelegatesProvider()

    /**
     * This is a property read on the provider, as is authNotification further down; the other
     * components here are queried through functions.
     */
    override fun complaintsInteractor(): ComplaintsInteractor = complaintsComponentProvider.complaintsInteractor

    /**
     * networkApi and networkDataSource both come from SourceComponent: the first gives the posts
     * feed source, the second the main feed source.
     */
    override fun networkApi(): PostsFeedNetworkSource = sourceComponent.getPostsFeedNetworkSource()

    override fun networkDataSource(): MainFeedNetworkSource = sourceComponent.getMainFeedNetworkSource()

    override fun mainSettings(): MainSettingsDataSource = settingsComponent.mainSettings()

    override fun userSettings(): UserSettingsDataSource = settingsComponent.userSettings()

    override fun savedSports(): SavedSportsLocalSource = settingsComponent.savedSports()

    /**
     * Yields the best-posts interactor from BestPostsApi, not a repository type.
     */
    override fun bestPostsRepository(): GetBestPostsInteractor = bestPostsApi.getBestPostsInteractor()

    /**
     * The four admin entries map as follows: adminFlag gives the temporary ban interactor,
     * adminEvent the permanent ban one, adminRepository the add-reactions-to-content one, and
     * adminConfig the delete-user-post one.
     */
    override fun adminFlag(): TemporaryBanUserInteractor = adminApi.getTemporaryBanUserInteractor()

    override fun adminEvent(): PermanentlyBanUserInteractor = adminApi.getPermanentlyBanUserInteractor()

    override fun adminRepository(): AddReactionsToContentInteractor = adminApi.getAddReactionsToContentInteractor()

    override fun adminConfig(): DeleteUserPostInteractor = adminApi.getDeleteUserPostInteractor()

    /**
     * Gives the unread discussions count interactor.
     */
    override fun discussionsRepository(): GetUnreadDiscussionsCountInteractor = discussionsApi.getUnreadDiscussionsCountInteractor()

    /**
     * The rate-us entries map by type. rateUsEvents gives SetRateUsBannerClosedInteractor,
     * rateUsCounter gives RateUsAnalyticsTracker, rateUsInteractor gives InAppRateUsController,
     * rateUsFlow gives SetRateUsRequestedInteractor, and rateUsRepository gives
     * CheckShouldRateUsBannerShowInteractor. The component's own accessors use yet another naming
     * (status, analytics, dialog, submit, app type), so check types when changing any of them.
     */
    override fun rateUsEvents(): SetRateUsBannerClosedInteractor = rateUsComponent.rateUsStatusUseCase()

    override fun rateUsCounter(): RateUsAnalyticsTracker = rateUsComponent.rateUsAnalyticsUseCase()

    override fun rateUsInteractor(): InAppRateUsController = rateUsComponent.rateUsDialogUseCase()

    override fun rateUsFlow(): SetRateUsRequestedInteractor = rateUsComponent.rateUsSubmitUseCase()

    override fun rateUsRepository(): CheckShouldRateUsBannerShowInteractor = rateUsComponent.rateUsAppTypeUseCase()

    /**
     * adsDomain is the core AdsRepository, separate from the two common_bl ad interactors below.
     */
    override fun adsDomain(): AdsRepository = adsCoreApi.getAdsRepository()

    override fun adsInteractor(): GetBookmakersWidgetAdInteractor = adsApi.getBookmakersWidgetAdInteractor()

    override fun teaserAdInteractor(): GetTeaserAdInteractor = adsApi.getTeaserAdInteractor()

    /**
     * Gives the popular short teaser matches interactor from MatchesApi.
     */
    override fun matchesRepository(): GetPopularShortTeaserMatchesInteractor = matchesApi.getPopularShortTeaserMatchesInteractor()

    /**
     * Gives current user info, not the id; FeedNewsDependenciesImpl exposes the id interactor
     * separately.
     */
    override fun userDomain(): GetCurrentUserInfoInteractor = userApi.getCurrentUserInfoInteractor()

    /**
     * Reads the AuthorizedStatusInteractor from the auth dependencies that
     * CoreDependenciesFactory.provideAuthCoreApi returns.
     */
    override fun authNotification(): AuthorizedStatusInteractor = coreAuthDependencies.authNotification

    /**
     * Checks whether to show the top-bar subscription button through the common_bl
     * SubscriptionsComponent; the news feed dependencies expose the same interactor.
     */
    override fun subscriptionsRepository(): CheckShouldShowTopBarSubscriptionButtonInteractor = subscriptionsComponent.getCheckShouldShowTopBarSubscriptionButtonInteractor()
}
