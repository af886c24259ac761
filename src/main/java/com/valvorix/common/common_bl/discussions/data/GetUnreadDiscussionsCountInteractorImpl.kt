/*
 * Reports the unread discussion count. A stored empty user id short-circuits to success(0).
 * Otherwise the network count is fetched inside resultHandler.catchingResult, and any failure is
 * passed to Logger.logError.
 */
package com.valvorix.common.common_bl.discussions.data

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.DiscussionsNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

internal class GetUnreadDiscussionsCountInteractorImpl(
    private val networkSource: DiscussionsNetworkSource,
    private val userSettings: UserSettingsDataSource,
    private val resultHandler: ResultHandler,
) : GetUnreadDiscussionsCountInteractor {

    /**
     * A signed-out user has no discussions, so the count is 0 without a request.
     */
    override suspend fun execute(): OperationResult<Int> {
        // Example: user id "" yields success(0) and no request, while any non-empty id, even one
        // of spaces, goes to the network.
        if (userSettings.getUserId().isEmpty()) return success(0)
        return resultHandler.catchingResult {
            networkSource.loadUnreadDiscussionsCount()
        }.onFailure { Logger.logError(it) }
    }
}
