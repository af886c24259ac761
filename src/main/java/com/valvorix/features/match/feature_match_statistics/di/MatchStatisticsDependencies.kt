/*
 * Declares, on a ComponentDependencies subtype, what the match statistics feature reads from the
 * application: navigation, match network data, result and resource handling, date formatting and
 * three banner ad interactors.
 */
package com.valvorix.features.match.feature_match_statistics.di

import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.module_injector.ComponentDependencies

/**
 * What the feature takes from the application.
 */
interface MatchStatisticsDependencies : ComponentDependencies {
    val navigationApi: AppNavigator
    val networkSource: MatchNetworkSource
    /**
     * The three ad properties differ by type: adsDomain is the general banner interactor,
     * adsSettings the footer one and adsConfig the header one.
     */
    val adsDomain: GetBannerAdInteractor
    val resultHandler: ResultHandler
    val resourceManager: ResourceManager
    val adsSettings: FooterBannerAdInteractor
    val adsConfig: GetHeaderBannerAdInteractor
    val dateProvider: DateFormatter
}
