/*
 * Lists the outside objects the posts component reads: the feed network source, the main and user
 * settings sources, and the result handler. The component fetches each one anew for every
 * repository it builds.
 */
package com.valvorix.common.common_bl.posts.di

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

/**
 * Everything the posts component takes from outside.
 */
interface PostsDependencies {
    val postsFeedNetworkSource: PostsFeedNetworkSource
    val mainSettings: MainSettingsDataSource
    val userSettings: UserSettingsDataSource
    val resultHandler: ResultHandler
}
