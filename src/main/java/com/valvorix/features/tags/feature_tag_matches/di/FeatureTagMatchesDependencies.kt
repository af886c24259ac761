/*
 * Lists the services the tag matches feature receives from the application, as read-only
 * properties. TagMatchesComponent extends this interface with six more interactors and an
 * analytics tracker, so an implementation of it can be handed out wherever this narrower type is
 * asked for. Unlike the squad, career and table sets, it declares neither a ResultHandler nor a
 * network source.
 */
package com.valvorix.features.tags.feature_tag_matches.di

import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase
import com.valvorix.common.common_bl.matches.domain.SaveDeviceCalendarMatchInteractor
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_utils.date.DateProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.module_injector.ComponentDependencies

/**
 * What the feature takes from the application.
 */
interface FeatureTagMatchesDependencies : ComponentDependencies {
    val pageShareLinkInteractor: PageShareLinkInteractor
    val eventMediator: EventMediator
    val navigation: AppNavigator
    val resourceManager: ResourceManager
    val footerBannerAdInteractor: FooterBannerAdInteractor
    val saveDeviceCalendarMatchInteractor: SaveDeviceCalendarMatchInteractor
    val dateFormatter: DateProvider
    val adsDelegatesProvider: AdsDelegatesProvider
    val adsRepository: AdsRepository
    /**
     * FavoriteMatchUseCase is also declared by the table feature's base interface, as a separate
     * declaration of the same type.
     */
    val favoriteMatchUseCase: FavoriteMatchUseCase
}
