/*
 * Supplies the match table feature with sixteen members: the constructor-held navigator plus
 * fifteen getters. The getters pull from the matches, tournaments and ads APIs, the network source
 * component, the settings component and common utilities. None of them has a backing field, so
 * every read delegates to its owner again and nothing is cached in this class. The matches API
 * alone backs four members and the ads API three. Renaming or retyping one of their members
 * therefore affects several properties here.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesPagingInteractor
import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor
import com.valvorix.common.common_bl.tournaments.di.TournamentsApi
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.features.match.feature_match_table.di.MatchTableComponentDependencies

class MatchTableDependencies(
    override val navigationApi: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val sourceComponent: SourceComponent,
    private val settingsComponent: SettingsComponent,
    private val matchesApi: MatchesApi,
    private val tournamentsApi: TournamentsApi,
    private val adsApi: AdsApi,
) : MatchTableComponentDependencies {

    /**
     * Favorite-matches info comes from the matches API; paging, the favorite use case and sorting
     * come from it further down.
     */
    override val matchesDomain: GetFavoriteMatchesInfoInteractor get() = matchesApi.favoriteMatchesInfoInteractor

    override val networkSource: MatchNetworkSource get() = sourceComponent.matchNetworkSource

    /**
     * The V2 source is the season network source, separate from the match source above; both come
     * from the network source component.
     */
    override val networkSourceV2: SeasonNetworkSource get() = sourceComponent.seasonNetworkSource

    override val adsDomain: GetBannerAdInteractor get() = adsApi.bannerAdInteractor

    /**
     * Typed as the paging interactor for match lists.
     */
    override val matchesRepository: GetMatchesPagingInteractor get() = matchesApi.matchesPagingInteractor

    /**
     * Tournament data is the only member drawn from the tournaments API.
     */
    override val tournamentsDomain: TournamentInteractor get() = tournamentsApi.tournamentInteractor

    override val resultHandler: ResultHandler get() = commonUtilsApi.resultHandler()

    override val eventMediator: EventMediator get() = commonUtilsApi.eventMediator()

    override val resourceManager: ResourceManager get() = commonUtilsApi.resourceManager()

    override val settings: MainSettingsDataSource get() = settingsComponent.mainSettings()

    override val adsSettings: FooterBannerAdInteractor get() = adsApi.footerBannerAdInteractor

    override val adsConfig: GetHeaderBannerAdInteractor get() = adsApi.headerBannerAdInteractor

    override val dateProvider: DateFormatter get() = commonUtilsApi.dateProvider()

    /**
     * The two V2 matches members add the favorite-match use case and the sorted-matches interactor
     * from the same matches API.
     */
    override val matchesRepositoryV2: FavoriteMatchUseCase get() = matchesApi.favoriteMatchUseCase

    override val matchesDomainV2: GetMatchesSortedInteractor get() = matchesApi.matchesSortedInteractor
}
