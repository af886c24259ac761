/*
 * Declares what the players component needs from outside; unlike the other dependency lists it
 * takes two network sources, one for seasons and one for tag statistics.
 */
package com.valvorix.common.common_bl.players.di

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * Everything the players component takes from outside.
 */
interface PlayersDependencies {
    val seasonNetworkSource: SeasonNetworkSource
    val tagStatisticsNetworkSource: TagStatisticsNetworkSource
    val mainSettings: MainSettingsDataSource
    val resultHandler: ResultHandler
}
