/*
 * Implements MatchCenterFeatureApi by forwarding each of its twenty-nine accessors to one of
 * thirteen constructor-supplied components. matchesApi backs seven accessors, the most of any
 * component: live, sorted and tagged matches, two favorites entries, and the match center all
 * banner check and session count. commonUtilsApi and adsApi back four accessors each, and
 * settingsComponent, databaseComponent, userApi and countriesComponent two each. There are two
 * separate subscription sources: contentSubscriptionsComponent for the content subscription
 * manager and subscriptionsComponent for the top bar button check.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.countries.di.CountriesComponent
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_bl.countries.domain.GetCountriesUseCase
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.matches.domain.CheckShouldShowFavoritesBannerMatchCenterAllInteractor
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchTagsInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesLiveInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor
import com.valvorix.common.common_bl.matches.domain.IncreaseMatchCenterAllSessionCountInteractor
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_database.di.DatabaseComponent
import com.valvorix.core.core_database.domain.DeviceCalendarDataSource
import com.valvorix.core.core_database.domain.FavoriteMatchesLocalDataSource
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.MatchRemoteSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.features.matches.feature_match_center.di.MatchCenterFeatureApi

/**
 * Adapts app-level components to MatchCenterFeatureDependencies. Every accessor delegates on each
 * call and keeps no reference, so sharing and lifetime are decided by the source components.
 */
class MatchCenterDependenciesImpl(
    private val analyticsComponent: AnalyticsComponent,
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsComponent: SettingsComponent,
    private val sourceComponent: SourceComponent,
    private val appNavigator: AppNavigator,
    private val discussionsApi: DiscussionsApi,
    private val adsApi: AdsApi,
    private val databaseComponent: DatabaseComponent,
    private val contentSubscriptionsComponent: ContentSubscriptionsApi,
    private val matchesApi: MatchesApi,
    private val countriesComponent: CountriesComponent,
    private val userApi: UserApi,
    private val subscriptionsComponent: SubscriptionsComponent
) : MatchCenterFeatureApi {

    /**
     * The tracker is fetched from analyticsComponent on each call, and that component backs this
     * accessor alone.
     */
    override fun getAnalytics(): AnalyticsTracker = analyticsComponent.getAnalyticsTracker()

    /**
     * Screens counter, event mediator, resource manager and result handler are the four accessors
     * backed by commonUtilsApi.
     */
    override fun getScreensCounter(): ScreensCounter = commonUtilsApi.screensCounter()

    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator()

    /**
     * This MatchRemoteSource is the only network object the feature gets, and sourceComponent
     * serves nothing else here.
     */
    override fun getMatchRemoteSource(): MatchRemoteSource = sourceComponent.matchRemoteSource()

    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager()

    /**
     * Main settings and user settings are fetched separately from settingsComponent on each call.
     */
    override fun getMainSettings(): MainSettingsDataSource = settingsComponent.mainSettings()

    override fun getUserSettings(): UserSettingsDataSource = settingsComponent.userSettings()

    /**
     * Returns the constructor argument itself. It is the one accessor that calls nothing, so every
     * call yields the same AppNavigator.
     */
    override fun getNavigation(): AppNavigator = appNavigator

    /**
     * discussionsApi is used only for this unread count.
     */
    override fun getUnreadDiscussionsCountInteractor(): GetUnreadDiscussionsCountInteractor = discussionsApi.getUnreadDiscussionsCountInteractor()

    override fun getTeaserAdInteractor(): GetTeaserAdInteractor = adsApi.getTeaserAdInteractor()

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler()

    /**
     * Favorite matches reach the feature two ways: raw local storage from databaseComponent here,
     * and FavoriteMatchUseCase and GetFavoriteMatchesInfoInteractor from matchesApi.
     */
    override fun getFavoriteMatchesLocalDataSource(): FavoriteMatchesLocalDataSource = databaseComponent.getFavoriteMatchesLocalDataSource()

    override fun getFavoriteMatchUseCase(): FavoriteMatchUseCase = matchesApi.getFavoriteMatchUseCase()

    /**
     * The device calendar source comes from databaseComponent, alongside local favorites.
     */
    override fun getDeviceCalendarDataSource(): DeviceCalendarDataSource =
        databaseComponent.getDeviceCalendarDataSource()

    /**
     * contentSubscriptionsComponent backs this accessor alone. It is a different component from
     * subscriptionsComponent, which backs getSubscriptionsInteractor.
     */
    override fun getContentSubscriptionManager(): ContentSubscriptionManager = contentSubscriptionsComponent.getContentSubscriptionManager()

    /**
     * Live, sorted and tag interactors each come from matchesApi on every call, as do the
     * favorites use case and the favorites info interactor.
     */
    override fun getMatchesLiveInteractor(): GetMatchesLiveInteractor = matchesApi.getMatchesLiveInteractor()

    /**
     * Sorted matches use an interactor separate from the live one, and each is fetched on its own
     * from matchesApi.
     */
    override fun getMatchesSortedInteractor(): GetMatchesSortedInteractor = matchesApi.getMatchesSortedInteractor()

    /**
     * Match tags are fetched from matchesApi on each call, like the other match interactors.
     */
    override fun getMatchTagsInteractor(): GetMatchTagsInteractor = matchesApi.getMatchTagsInteractor()

    /**
     * The favorites banner check and the session count increment both come from matchesApi. Both
     * are named for the match center all screen.
     */
    override fun getShouldShowFavoritesBannerInteractor(): CheckShouldShowFavoritesBannerMatchCenterAllInteractor = matchesApi.getCheckShouldShowFavoritesBannerMatchCenterAllInteractor()

    override fun getIncreaseMatchCenterAllSessionCountInteractor(): IncreaseMatchCenterAllSessionCountInteractor = matchesApi.getIncreaseMatchCenterAllSessionCountInteractor()

    override fun getFavoriteMatchesInfoInteractor(): GetFavoriteMatchesInfoInteractor = matchesApi.getFavoriteMatchesInfoInteractor()

    /**
     * userApi supplies two separate objects: this one for the current user's id and
     * getCurrentUserInfoInteractor for full user info.
     */
    override fun getCurrentUserIdInteractor(): GetCurrentUserIdInteractor = userApi.getCurrentUserIdInteractor()

    /**
     * Countries are offered both as an interactor and as a use case, each from countriesComponent.
     */
    override fun getCountriesInteractor(): GetCountriesInteractor = countriesComponent.getCountriesInteractor()

    override fun getCountriesUseCase(): GetCountriesUseCase = countriesComponent.getCountriesUseCase()

    /**
     * Banner, header, footer and teaser ad interactors all come from adsApi.
     */
    override fun getBannerAdInteractor(): GetBannerAdInteractor = adsApi.getBannerAdInteractor()

    override fun getCurrentUserInfoInteractor(): GetCurrentUserInfoInteractor = userApi.getCurrentUserInfoInteractor()

    override fun getHeaderBannerAdInteractor(): GetHeaderBannerAdInteractor = adsApi.getHeaderBannerAdInteractor()

    override fun getFooterBannerAdInteractor(): FooterBannerAdInteractor = adsApi.getFooterBannerAdInteractor()

    /**
     * Written with a block body but delegates like the rest. subscriptionsComponent backs this
     * accessor alone.
     */
    override fun getSubscriptionsInteractor(): CheckShouldShowTopBarSubscriptionButtonInteractor {
        return subscriptionsComponent.getCheckShouldShowTopBarSubscriptionButtonInteractor()
    }
}
