/*
 * Declares, as read-only properties with no behaviour of their own, the services the tag career
 * feature receives from outside. TagCareerFeatureApi extends it with an AnalyticsTracker, so any
 * object implementing that wider interface also satisfies this one. Like the squad and table sets,
 * it carries a ResultHandler next to a feature-specific network source.
 */
package com.valvorix.features.tags.feature_tag_career.di

import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.date.DateProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.TagCareerNetworkSource
import com.valvorix.module_injector.ComponentDependencies
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * What the feature takes from the application.
 */
interface FeatureTagCareerDependencies : ComponentDependencies {
    /**
     * A source type of its own, distinct from the squad feature's TagLineUpNetworkSource.
     */
    val networkSource: TagCareerNetworkSource
    val navigation: AppNavigator
    val resultHandler: ResultHandler
    val eventMediator: EventMediator
    val resourceManager: ResourceManager
    val footerBannerAdInteractor: FooterBannerAdInteractor
    val coroutineDispatchers: CoroutineDispatchers
    val dateFormatter: DateProvider
    val adsDelegatesProvider: AdsDelegatesProvider
    val adsRepository: AdsRepository
    /**
     * The same MainSettingsDataSource type whose getLocaleCode() the squad view model passes into
     * its network call.
     */
    val mainSettings: MainSettingsDataSource
}
