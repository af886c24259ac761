/*
 * Lists, as read-only properties, what the match table feature takes from the application through
 * the module injector's ComponentDependencies. These cover navigation, match and season network
 * sources, ad, match and tournament interactors, settings, events, resources, result handling and
 * date formatting. MatchTableComponent extends this interface unchanged. Several property names do
 * not follow their types, so go by the type when wiring or using one.
 */
package com.valvorix.features.match.feature_match_table.di

import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesPagingInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.module_injector.ComponentDependencies

/**
 * What the feature takes from the application.
 */
interface MatchTableComponentDependencies : ComponentDependencies {
    val navigationApi: AppNavigator
    val matchesDomain: GetFavoriteMatchesInfoInteractor
    val networkSource: MatchNetworkSource
    /**
     * networkSourceV2 is a SeasonNetworkSource, a different source type from networkSource above.
     */
    val networkSourceV2: SeasonNetworkSource
    val adsDomain: GetBannerAdInteractor
    /**
     * Despite its name, matchesRepository is the GetMatchesPagingInteractor; matchesRepositoryV2
     * below is the FavoriteMatchUseCase.
     */
    val matchesRepository: GetMatchesPagingInteractor
    val tournamentsDomain: TournamentInteractor
    val resultHandler: ResultHandler
    val eventMediator: EventMediator
    val resourceManager: ResourceManager
    val settings: MainSettingsDataSource
    /**
     * adsSettings and adsConfig are both ad interactors: footer banner and header banner.
     */
    val adsSettings: FooterBannerAdInteractor
    val adsConfig: GetHeaderBannerAdInteractor
    val dateProvider: DateFormatter
    val matchesRepositoryV2: FavoriteMatchUseCase
    val matchesDomainV2: GetMatchesSortedInteractor
}
