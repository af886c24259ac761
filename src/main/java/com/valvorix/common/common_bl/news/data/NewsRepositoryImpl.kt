/*
 * Fetches news pages from the network source, tagging every request with the locale code read from
 * main settings at call time, so a changed setting takes effect on the next call. Each request
 * runs inside resultHandler.catchingResult, and the OperationResult that comes back is returned to
 * the caller.
 */
package com.valvorix.common.common_bl.news.data

import com.valvorix.common.common_bl.news.domain.NewsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.news.MultipleTagNewsIntent
import com.valvorix.core.core_network.models.news.NewsData
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class NewsRepositoryImpl constructor(
    private val newsFeedNetworkSource: NewsFeedNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler
) : NewsRepository {

    override suspend fun getMultipleTagNews(intent: MultipleTagNewsIntent): OperationResult<NewsData> =
        resultHandler.catchingResult {
            // The locale code is read on every call rather than cached in a field.
            val mode = settingsLocalSource.getLocaleCode()
            newsFeedNetworkSource.getMultipleTagNews(intent, mode)
        }

    override suspend fun getFootballNews(pageSize: Int, pageNumber: Int): OperationResult<NewsData> =
        resultHandler.catchingResult {
            val mode = settingsLocalSource.getLocaleCode()
            newsFeedNetworkSource.getFootballNews(mode, pageSize, pageNumber)
        }.onFailure {
            Logger.logError(it)
        }
}
