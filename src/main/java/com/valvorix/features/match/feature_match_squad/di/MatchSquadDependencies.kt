/*
 * Declares, on a ComponentDependencies subtype, what the match squad feature reads from the
 * application: navigation, match network data, result and resource handling, main settings, banner
 * ads and team data.
 */
package com.valvorix.features.match.feature_match_squad.di

import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.module_injector.ComponentDependencies

/**
 * What the feature takes from the application.
 */
interface MatchSquadDependencies : ComponentDependencies {
    val navigationApi: AppNavigator
    val networkSource: MatchNetworkSource
    val teamsDomain: TeamsRepository
    val resultHandler: ResultHandler
    val resourceManager: ResourceManager
    val settings: MainSettingsDataSource
    /**
     * adsDomain yields the footer banner and adsSettings the header banner, and both are
     * interactors.
     */
    val adsDomain: FooterBannerAdInteractor
    val adsSettings: GetHeaderBannerAdInteractor
    /**
     * This is the popular-lineup interactor, while teamsDomain is the teams repository itself.
     */
    val teamsRepository: GetTeamPopularLineupInteractor
}
