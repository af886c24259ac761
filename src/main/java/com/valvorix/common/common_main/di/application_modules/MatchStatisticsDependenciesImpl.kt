/*
 * Wires the match statistics feature to the match network source, three banner ad interactors from
 * the ads API, and the result handler, resource manager and date formatter from common utilities.
 * Apart from the constructor-held navigator, every member is a getter with no backing field. Each
 * access therefore delegates again to its component.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.features.match.feature_match_statistics.di.MatchStatisticsDependencies

class MatchStatisticsDependenciesImpl(
    override val navigationApi: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val sourceComponent: SourceComponent,
    private val adsApi: AdsApi,
) : MatchStatisticsDependencies {

    override val networkSource: MatchNetworkSource get() = sourceComponent.matchNetworkSource

    /**
     * The generic banner interactor; the footer and header ones follow as adsSettings and
     * adsConfig, all from the same ads API.
     */
    override val adsDomain: GetBannerAdInteractor get() = adsApi.bannerAdInteractor

    override val resultHandler: ResultHandler get() = commonUtilsApi.resultHandler()

    override val resourceManager: ResourceManager get() = commonUtilsApi.resourceManager()

    override val adsSettings: FooterBannerAdInteractor get() = adsApi.footerBannerAdInteractor

    override val adsConfig: GetHeaderBannerAdInteractor get() = adsApi.headerBannerAdInteractor

    /**
     * Date formatting comes from the utility API's dateProvider.
     */
    override val dateProvider: DateFormatter get() = commonUtilsApi.dateProvider()
}
