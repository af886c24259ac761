/*
 * Declares as read-only properties the outside objects the matches component needs: network
 * sources for matches, match polls and tag-tab matches, local sources for favorite and
 * device-calendar matches, main settings and a result handler.
 */
package com.valvorix.common.common_bl.matches.di

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_database.domain.DeviceCalendarMatchesLocalDataSource
import com.valvorix.core.core_database.domain.FavoriteMatchesLocalDataSource
import com.valvorix.core.core_network.source.MatchPollNetworkSource
import com.valvorix.core.core_network.source.MatchesNetworkSource
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * Everything the matches component takes from outside.
 */
interface MatchesDependencies {
    val networkSourceV1: MatchesNetworkSource
    val networkSourceV0: MatchPollNetworkSource
    /**
     * Holds the favorite-matches local source, while databaseRepository holds the device-calendar
     * one, so use the types to tell them apart.
     */
    val databaseDomain: FavoriteMatchesLocalDataSource
    val resultHandler: ResultHandler
    val settings: MainSettingsDataSource
    val tagTabNetworkSource: TagTabMatchesNetworkSource
    val databaseRepository: DeviceCalendarMatchesLocalDataSource
}
