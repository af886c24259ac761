/*
 * Gathers what the match squad feature needs: the match network source, the teams repository and
 * popular-lineup interactor, footer and header banner interactors, a result handler, a resource
 * manager and the main settings. The navigator is stored from the constructor. The rest are
 * getters without backing fields that delegate on every read to the network source, teams, ads,
 * settings or utilities component. The ads API and the teams API each feed two members, so a
 * change to either API's members touches two properties here.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.features.match.feature_match_squad.di.MatchSquadDependencies

class MatchSquadDependenciesImpl(
    override val navigationApi: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsComponent: SettingsComponent,
    private val sourceComponent: SourceComponent,
    private val adsApi: AdsApi,
    private val teamsApi: TeamsApi,
) : MatchSquadDependencies {

    override val networkSource: MatchNetworkSource get() = sourceComponent.matchNetworkSource

    override val teamsDomain: TeamsRepository get() = teamsApi.teamsRepository

    override val resultHandler: ResultHandler get() = commonUtilsApi.resultHandler()

    override val resourceManager: ResourceManager get() = commonUtilsApi.resourceManager()

    override val settings: MainSettingsDataSource get() = settingsComponent.mainSettings()

    /**
     * adsDomain carries the footer banner interactor and adsSettings the header one; keep that
     * pairing if the interface changes.
     */
    override val adsDomain: FooterBannerAdInteractor get() = adsApi.footerBannerAdInteractor

    override val adsSettings: GetHeaderBannerAdInteractor get() = adsApi.headerBannerAdInteractor

    override val teamsRepository: GetTeamPopularLineupInteractor get() = teamsApi.teamPopularLineupInteractor
}
