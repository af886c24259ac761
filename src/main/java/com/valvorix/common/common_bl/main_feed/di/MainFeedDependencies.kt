/*
 * MainFeedComponentBuilder reads these four properties anew each time it builds a repository and
 * throws NullPointerException if any of them returns null.
 */
package com.valvorix.common.common_bl.main_feed.di

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

/**
 * Everything the main feed component takes from outside.
 */
interface MainFeedDependencies {
    val mainFeedNetworkSource: MainFeedNetworkSource
    val mainSettings: MainSettingsDataSource
    val userSettings: UserSettingsDataSource
    val resultHandler: ResultHandler
}
