/*
 * Fetches one page of a user's comments from the remote source. The call is wrapped in
 * ResultHandler.catchingResult so callers get an OperationResult, and failures are sent to
 * Logger.logError.
 */
package com.valvorix.common.common_bl.comments.data

import com.valvorix.common.common_bl.comments.domain.CommentsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserCommentsPage
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.CommentsRemoteSource

class CommentsRepositoryImpl(
  private val commentsNetworkSource: CommentsRemoteSource,
  private val resultHandler: ResultHandler,
) : CommentsRepository {

    override suspend fun loadUserComments(id: String, page: Int, pageSize: Int): OperationResult<UserCommentsPage> {
        return resultHandler
          .catchingResult {
              // Pages are 1-based: page 1 gives offset 0, and page 3 with pageSize 20 gives offset
              // (3 - 1) * 20 = 40 and limit 20.
              commentsNetworkSource.loadUserComments(userId = id, offset = (page - 1) * pageSize, limit = pageSize)
          }.onFailure {
              // This only logs; the result from catchingResult is what the method returns.
              Logger.logError(it)
          }
    }
}
