/*
 * Fetches one page of a tag's feed from the network source and adds the stored locale code. The
 * call runs through the result handler, and failures are sent to Logger.logError.
 */
package com.valvorix.common.common_bl.main_feed.data

import com.valvorix.common.common_bl.main_feed.domain.MainFeedRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

class MainFeedRepositoryImpl(
    private val mainFeedNetworkSource: MainFeedNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val userDataLocalSource: UserSettingsDataSource,
    private val resultHandler: ResultHandler,
) : MainFeedRepository {

    /**
     * The feed comes in the language stored in settings at request time.
     */
    override suspend fun getTagMainFeed(tag: String, pageNumber: Int, countOnPage: Int): OperationResult<FeedData> =
        resultHandler.catchingResult {
            // Named arguments map tag to tagId and countOnPage to pageSize. For example,
            // getTagMainFeed("t", 2, 20) requests tagId "t", page 2, with 20 per page. The locale
            // code is read inside the block, so it falls under the same result handling as the
            // request.
            mainFeedNetworkSource.getMainFeed(
                tagId = tag,
                language = settingsLocalSource.getLocaleCode(),
                pageSize = countOnPage,
                pageNumber = pageNumber,
            )
        }.onFailure { Logger.logError(it) }
}
