/*
 * Declares what the page component needs from outside: a page network source plus the same
 * settings and result handler the other components take.
 */
package com.valvorix.common.common_bl.page.di

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.PageNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * Everything the page component takes from outside.
 */
interface PageDependencies {
    val networkSource: PageNetworkSource
    val mainSettings: MainSettingsDataSource
    val resultHandler: ResultHandler
}
