/*
 * Gathers the statistics feature's needs from the application as thirteen read-only properties.
 * Besides player, season, navigation, event, resource and ad members, it holds three separate
 * types named for a player stats hint. It declares no ResultHandler and no network source, unlike
 * the squad and table sets. TagStatisticsFeatureApi adds team interactors and analytics on top, so
 * an implementation of it also fulfils this interface.
 */
package com.valvorix.features.tags.feature_tag_statistics.di

import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.players.domain.CheckShouldShowPlayerStatsHintInteractor
import com.valvorix.common.common_bl.players.domain.IncreasePlayerStatsHintShownCounterInteractor
import com.valvorix.common.common_bl.players.domain.PlayerStatsHintSettingsInteractor
import com.valvorix.common.common_bl.players.domain.PlayerStatsInteractor
import com.valvorix.common.common_bl.players.domain.PlayersInSeasonInteractor
import com.valvorix.common.common_bl.players.domain.TagStatisticsInteractor
import com.valvorix.common.common_bl.tournaments.domain.TournamentSeasonsProvider
import com.valvorix.common.common_utils.date.DateProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.module_injector.ComponentDependencies

/**
 * What the feature takes from the application.
 */
interface FeatureTagStatisticsDependencies : ComponentDependencies {
    val tagStatisticsInteractor: TagStatisticsInteractor
    val tournamentSeasonsProvider: TournamentSeasonsProvider
    val playersInSeasonInteractor: PlayersInSeasonInteractor
    val playerStatsInteractor: PlayerStatsInteractor
    val eventMediator: EventMediator
    val navigation: AppNavigator
    val resourceManager: ResourceManager
    val footerBannerAdInteractor: FooterBannerAdInteractor
    val dateFormatter: DateProvider
    val adsDelegatesProvider: AdsDelegatesProvider
    /**
     * This and the next two properties are separate hint-related types, each supplied on its own
     * rather than as one object.
     */
    val playerStatsHintSettingsInteractor: PlayerStatsHintSettingsInteractor
    val increasePlayerStatsHintShownCounterInteractor: IncreasePlayerStatsHintShownCounterInteractor
    val checkShouldShowPlayerStatsHintInteractor: CheckShouldShowPlayerStatsHintInteractor
}
