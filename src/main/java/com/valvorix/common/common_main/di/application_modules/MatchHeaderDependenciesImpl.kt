/*
 * Provides the match header feature with navigation, utilities, the match network source, page
 * sharing, content subscriptions, device calendar access and a set of match interactors. Every
 * property forwards to a constructor-supplied component at read time. Nothing is cached or set up
 * in the constructor, so the components only need to be usable when the feature first reads a
 * property. Seven properties come from matchesApi, and their names are no guide to their types;
 * matchesSettings is GetMatchDetailsInteractor and matchesRules is GetMatchesInteractor, so check
 * the declared type when rewiring.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.matches.domain.AddFavoriteMatchInteractor
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase
import com.valvorix.common.common_bl.matches.domain.GetMatchDetailsInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesBannerInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesLiveInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor
import com.valvorix.common.common_bl.page.di.PageApi
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsApi
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_database.di.DatabaseComponent
import com.valvorix.core.core_database.domain.DeviceCalendarDataSource
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies

class MatchHeaderDependenciesImpl(
    private val appNavigator: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val sourceComponent: SourceComponent,
    private val pageApi: PageApi,
    private val contentSubscriptionsComponent: ContentSubscriptionsApi,
    private val matchesApi: MatchesApi,
    private val databaseComponent: DatabaseComponent
) : MatchHeaderDependencies {
    override val navigator: AppNavigator
        get() = appNavigator

    override val eventMediator: EventMediator
        get() = commonUtilsApi.eventMediator()

    /**
     * Network source read directly from sourceComponent, alongside the matchesApi interactors
     * below.
     */
    override val networkSource: MatchNetworkSource get() = sourceComponent.matchNetworkSource

    /**
     * Match details interactor, under the name matchesSettings.
     */
    override val matchesSettings: GetMatchDetailsInteractor
        get() = matchesApi.matchDetailsInteractor

    override val pageInteractor: PageShareLinkInteractor
        get() = pageApi.pageShareLinkInteractor

    override val resourceManager: ResourceManager
        get() = commonUtilsApi.resourceManager()

    /**
     * getContentSubscriptionManager() is called on the content subscriptions component each time
     * this is read.
     */
    override val subscriptionsInteractor: ContentSubscriptionManager
        get() = contentSubscriptionsComponent.getContentSubscriptionManager()

    /**
     * FavoriteMatchUseCase under the name matchesDetails; adding a favorite is a separate
     * interactor exposed as matchesRepository.
     */
    override val matchesDetails: FavoriteMatchUseCase
        get() = matchesApi.favoriteMatchUseCase

    override val matchesUseCase: GetMatchesBannerInteractor
        get() = matchesApi.matchesBannerInteractor

    /**
     * Live matches interactor, named matchesListing here.
     */
    override val matchesListing: GetMatchesLiveInteractor
        get() = matchesApi.matchesLiveInteractor

    override val resultHandler: ResultHandler get() = commonUtilsApi.resultHandler()

    /**
     * dateProvider() on commonUtilsApi supplies the DateFormatter.
     */
    override val dateFormatter: DateFormatter
        get() = commonUtilsApi.dateProvider()

    /**
     * Sorted matches interactor under the name matchesStatus.
     */
    override val matchesStatus: GetMatchesSortedInteractor
        get() = matchesApi.matchesSortedInteractor

    /**
     * The general matches interactor under the name matchesRules.
     */
    override val matchesRules: GetMatchesInteractor
        get() = matchesApi.matchesInteractor

    /**
     * AddFavoriteMatchInteractor, also from matchesApi, exposed under a repository name.
     */
    override val matchesRepository: AddFavoriteMatchInteractor
        get() = matchesApi.addFavoriteMatchInteractor

    /**
     * Device calendar access comes from the database component's deviceCalendarDataSource
     * property.
     */
    override val databaseInteractor: DeviceCalendarDataSource
        get() = databaseComponent.deviceCalendarDataSource
}
