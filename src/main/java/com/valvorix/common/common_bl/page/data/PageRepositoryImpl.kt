/*
 * Fetches a page's share link from the network source, passing the locale code read from main
 * settings on each call. The request runs in resultHandler.catchingResult, and failures are also
 * handed to Logger.logError before the OperationResult<String> is returned.
 */
package com.valvorix.common.common_bl.page.data

import com.valvorix.common.common_bl.page.domen.PageRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.ContentIntent
import com.valvorix.core.core_network.source.PageNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class PageRepositoryImpl constructor(
    private val resultHandler: ResultHandler,
    private val settingsLocalSource: MainSettingsDataSource,
    private val pageNetworkSource: PageNetworkSource
) : PageRepository {

    override suspend fun getPageShareLink(intent: ContentIntent): OperationResult<String> =
        resultHandler.catchingResult {
            // Read before the request so the link follows the current locale setting.
            val mode = settingsLocalSource.getLocaleCode()
            pageNetworkSource.getPageShareLink(intent, mode)
        }.onFailure {
            Logger.logError(it)
        }
}
