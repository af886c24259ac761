/*
 * Adapts eight app-level components and APIs into the SearchDependencies contract that the search
 * feature asks for. The feature then sees single objects, such as interactors, network sources and
 * settings, and not whole components. Each getter forwards to one member of a component. The
 * constructor only stores references, so the component read from decides whether a getter returns
 * one shared object or a new one per call. The app navigator is the one value that is stored and
 * returned as it is.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_search.di.SearchDependencies
import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.discussions.di.DiscussionsApi
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.RecommendationsNetworkSource
import com.valvorix.core.core_network.source.SearchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

/**
 * SearchDependencies of the app: each member is read from the app component that holds it, on every call.
 */
class SearchDependenciesImpl(
    private val analyticsCoreApi: AnalyticsComponent,
    private val settingsCoreApi: SettingsComponent,
    private val networkCoreApi: SourceComponent,
    private val commonUtilsApi: CommonUtilsApi,
    private val appNavigator: AppNavigator,
    private val discussionsApi: DiscussionsApi,
    private val userApi: UserApi,
    private val adsApi: AdsApi,
) : SearchDependencies {

    /**
     * Ads, discussions and user come from business-layer APIs and not from core components, so all
     * three APIs must already exist when this adapter is constructed.
     */
    override fun getFooterBannerAdInteractor(): FooterBannerAdInteractor = adsApi.getFooterBannerAdInteractor()

    override fun getUnreadDiscussionsCountInteractor(): GetUnreadDiscussionsCountInteractor = discussionsApi.getUnreadDiscussionsCountInteractor()

    override fun getCurrentUserInfoInteractor(): GetCurrentUserInfoInteractor = userApi.getCurrentUserInfoInteractor()

    /**
     * Four getters share commonUtilsApi, so changing that one constructor argument changes the
     * event mediator, result handler, resource manager and screens counter together.
     */
    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator()

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler()

    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager()

    override fun getScreensCounter(): ScreensCounter = commonUtilsApi.screensCounter()

    override fun getAnalyticsTracker(): AnalyticsTracker = analyticsCoreApi.getAnalyticsTracker()

    /**
     * Returned without going through any component, so every call yields the same instance that
     * was passed to the constructor.
     */
    override fun getAppNavigator(): AppNavigator = appNavigator

    /**
     * Both network sources, for recommendations and for search, are read from the same
     * SourceComponent passed in as networkCoreApi.
     */
    override fun getRecommendationsNetworkSource(): RecommendationsNetworkSource = networkCoreApi.getRecommendationsNetworkSource()

    override fun getSearchNetworkSource(): SearchNetworkSource = networkCoreApi.getSearchNetworkSource()

    /**
     * The settings component exposes mainSettings() and userSettings() without a get prefix,
     * unlike the other components read here.
     */
    override fun getMainSettingsDataSource(): MainSettingsDataSource = settingsCoreApi.mainSettings()

    override fun getUserSettingsDataSource(): UserSettingsDataSource = settingsCoreApi.userSettings()
}
