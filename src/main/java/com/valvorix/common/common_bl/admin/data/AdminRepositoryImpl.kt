/*
 * Carries out moderation actions such as banning users, deleting comments and posts, and adding
 * reactions to content, by handing each call's arguments straight to AdminNetworkSource. Every
 * method runs its network call inside resultHandler.catchingResult, which produces an
 * OperationResult<Unit>, and sends any failure to Logger.logError before the result goes back to
 * the caller. The methods share no state, and no call order is required.
 */
package com.valvorix.common.common_bl.admin.data

import com.valvorix.common.common_bl.admin.domain.AdminRepository
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.AdminNetworkSource

class AdminRepositoryImpl(
    private val adminNetworkSource: AdminNetworkSource,
    private val resultHandler: ResultHandler,
) : AdminRepository {

    /**
     * until goes through as an Int with no checks here, so its unit and allowed range are left to
     * the network source.
     */
    override suspend fun temporaryBanUser(id: String, until: Int): OperationResult<Unit> = resultHandler
        .catchingResult { adminNetworkSource.temporaryBanUser(id = id, until = until) }
        .onFailure { Logger.logError(it) }

    /**
     * Both ids and contentType are forwarded together without any validation in this method.
     */
    override suspend fun deleteUserComment(contentId: String, commentId: String, contentType: ContentType): OperationResult<Unit> = resultHandler
        .catchingResult {
            adminNetworkSource.deleteUserComment(
                contentId = contentId,
                commentId = commentId,
                contentType = contentType
            )
        }
        .onFailure { Logger.logError(it) }

    override suspend fun permanentlyBanUser(id: String): OperationResult<Unit> = resultHandler
        .catchingResult { adminNetworkSource.permanentlyBanUser(id = id) }
        .onFailure { Logger.logError(it) }

    override suspend fun deleteUserPost(id: String): OperationResult<Unit> = resultHandler
        .catchingResult { adminNetworkSource.deleteUserPost(id = id) }
        .onFailure { Logger.logError(it) }

    /**
     * reactionType is passed under the network source's parameter name result, and value is not
     * checked here for sign or size.
     */
    override suspend fun addReactionsToContent(id: String, reactionType: VoteResult, contentType: ContentType, value: Int): OperationResult<Unit> =
        resultHandler
            .catchingResult {
                adminNetworkSource.addReactionsToContent(
                    id = id,
                    contentType = contentType,
                    result = reactionType,
                    value = value
                )
            }
            .onFailure { Logger.logError(it) }
}
