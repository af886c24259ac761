/*
 * Declares the services the match header needs as read-only properties of a ComponentDependencies
 * interface that the application implements. MatchMainFragment fetches an instance from the
 * application's dependency map under this interface's class. It then passes that instance to
 * MatchMainViewModel.Factory together with MatchMainDependencies.
 */
package com.valvorix.features.match.feature_match_header.di

import com.valvorix.common.common_bl.matches.domain.AddFavoriteMatchInteractor
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase
import com.valvorix.common.common_bl.matches.domain.GetMatchDetailsInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesBannerInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesLiveInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_database.domain.DeviceCalendarDataSource
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.module_injector.ComponentDependencies

/**
 * What the match page's header takes from the application: the match source and the result
 * handler its loads go through.
 */
interface MatchHeaderDependencies : ComponentDependencies {
    /**
     * These are declarations only; each getter's value comes from whatever object the registered
     * Provider returns.
     */
    val networkSource: MatchNetworkSource
    val resultHandler: ResultHandler

    /**
     * Several names do not follow their types: databaseInteractor is a DeviceCalendarDataSource
     * and matchesSettings is a GetMatchDetailsInteractor, for example. When wiring an
     * implementation, match each member by its type.
     */
    val databaseInteractor: DeviceCalendarDataSource
    val navigator: AppNavigator
    val eventMediator: EventMediator
    val matchesSettings: GetMatchDetailsInteractor
    val pageInteractor: PageShareLinkInteractor
    val resourceManager: ResourceManager
    val subscriptionsInteractor: ContentSubscriptionManager
    val matchesDetails: FavoriteMatchUseCase
    val matchesUseCase: GetMatchesBannerInteractor
    val matchesListing: GetMatchesLiveInteractor
    val dateFormatter: DateFormatter
    val matchesStatus: GetMatchesSortedInteractor
    val matchesRules: GetMatchesInteractor
    val matchesRepository: AddFavoriteMatchInteractor
}
