/*
 * Declares the table feature's eleven read-only needs from the application. A season network
 * source and a ResultHandler sit next to tournament, table and match interactors, navigation,
 * events, resources, footer ads and a DateProvider. TagTableFeatureApi widens it with match,
 * season, settings, analytics and header-ad members, so any implementation of that interface
 * serves here too.
 */
package com.valvorix.features.tags.feature_tag_table.di

import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase
import com.valvorix.common.common_bl.table.domen.team.TeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.TournamentTableInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor
import com.valvorix.common.common_utils.date.DateProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.module_injector.ComponentDependencies

/**
 * What the feature takes from the application.
 */
interface FeatureTagTableDependencies : ComponentDependencies {
    val seasonNetworkSource: SeasonNetworkSource
    /**
     * Tournament tables and team tables (teamTableInteractor below) come from two distinct
     * interactor types.
     */
    val tournamentTableInteractor: TournamentTableInteractor
    val tournamentInteractor: TournamentInteractor
    val resultHandler: ResultHandler
    val eventMediator: EventMediator
    val navigation: AppNavigator
    val resourceManager: ResourceManager
    val footerBannerAdInteractor: FooterBannerAdInteractor
    val dateFormatter: DateProvider
    val teamTableInteractor: TeamTableInteractor
    val favoriteMatchUseCase: FavoriteMatchUseCase
}
