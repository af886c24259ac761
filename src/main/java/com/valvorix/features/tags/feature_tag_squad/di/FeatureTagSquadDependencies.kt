/*
 * Supplies the squad feature's services. SquadFragment fetches an instance by this interface's
 * class and passes it to SquadViewModel. Of its eight members, the view model uses four:
 * resultHandler, networkSource, mainSettings and navigation.
 */
package com.valvorix.features.tags.feature_tag_squad.di

import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.teams.domain.UpdateTeamsInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.module_injector.ComponentDependencies
import com.valvorix.core.core_network.source.TagLineUpNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * What the feature takes from the application.
 */
interface FeatureTagSquadDependencies : ComponentDependencies {
    /**
     * load() wraps the line-up request in catchingResult and splits the outcome into success and
     * error branches.
     */
    val resultHandler: ResultHandler
    val eventMediator: EventMediator
    val navigation: AppNavigator
    val updateTeamsInteractor: UpdateTeamsInteractor
    val resourceManager: ResourceManager
    val footerBannerAdInteractor: FooterBannerAdInteractor
    /**
     * loadSquadLineUp is called with the stat object id, the locale code from mainSettings, and
     * null as a third argument.
     */
    val networkSource: TagLineUpNetworkSource
    val mainSettings: MainSettingsDataSource
}
