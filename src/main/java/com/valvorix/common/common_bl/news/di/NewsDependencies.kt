/*
 * Declares what the news component needs from outside; whoever implements it supplies each value
 * as a read-only property.
 */
package com.valvorix.common.common_bl.news.di

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * Everything the news component takes from outside.
 */
interface NewsDependencies {
    /**
     * Only this member differs from the countries list.
     */
    val newsSource: NewsFeedNetworkSource
    val mainSettings: MainSettingsDataSource
    val resultHandler: ResultHandler
}
