/*
 * Wires the match-broadcast feature to application services: the navigator passed in directly,
 * resource and result handling from CommonUtilsApi, match data from SourceComponent and three
 * banner-ad interactors from AdsApi. Every getter either returns a constructor argument or
 * delegates one call, so the class keeps no state beyond the references it was given.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.features.match.feature_match_broadcast.di.MatchBroadcastDependencies

class MatchBroadcastDependenciesImpl(
    private val appNavigator: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val sourceComponent: SourceComponent,
    private val settingsComponent: SettingsComponent,
    private val adsApi: AdsApi,
) : MatchBroadcastDependencies {
    /**
     * Returned as passed in, so the feature uses the same navigator instance the application
     * supplied.
     */
    override fun getNavigation(): AppNavigator = appNavigator

    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager()

    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler()

    override fun getMatchNetworkSource(): MatchNetworkSource = sourceComponent.getMatchNetworkSource()

    /**
     * Each of the three ad getters asks AdsApi again on every call; whether that yields a new or a
     * shared interactor is decided by AdsApi.
     */
    override fun getBannerAdInteractor(): GetBannerAdInteractor = adsApi.getBannerAdInteractor()

    override fun getHeaderBannerAdInteractor(): GetHeaderBannerAdInteractor = adsApi.getHeaderBannerAdInteractor()

    override fun getFooterBannerAdInteractor(): FooterBannerAdInteractor = adsApi.getFooterBannerAdInteractor()
}
