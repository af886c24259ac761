/*
 * DaggerDiscussionsComponentHolder reads all three properties on every interactor request and
 * throws NullPointerException when any of them is null.
 */
package com.valvorix.common.common_bl.discussions.di

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.DiscussionsNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

/**
 * Everything the discussions component takes from outside.
 */
interface DiscussionsComponent {
    val networkSource: DiscussionsNetworkSource
    val userSettings: UserSettingsDataSource
    val resultHandler: ResultHandler
}
