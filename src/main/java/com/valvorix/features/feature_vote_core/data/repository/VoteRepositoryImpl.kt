/*
 * Forwards vote add and remove requests to the remote source, logs the exception of any failure,
 * and returns the network result unchanged. On success the Int value is what the interactor stores
 * as the new rating.
 */
package com.valvorix.features.feature_vote_core.data.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.source.VoteRemoteSource
import com.valvorix.features.feature_vote_core.domain.repository.VoteRepository

internal class VoteRepositoryImpl(
    private val voteNetworkSource: VoteRemoteSource,
) : VoteRepository {

    override suspend fun makeVote(
        contentId: String,
        contentType: ContentType,
        voteResult: VoteResult,
    ): OperationResult<Int> {
        val voteResponse = voteNetworkSource.addVote(
            contentId,
            contentType,
            voteResult,
        )
        // The failure is only logged here and is still returned, so the caller decides how to
        // react.
        if (voteResponse is OperationResult.Failure) {
            Logger.logError(voteResponse.exception)
        }
        return voteResponse
    }

    override suspend fun cancelVote(
        contentId: String,
        contentType: ContentType,
        voteResult: VoteResult,
    ): OperationResult<Int> {
        // Removal sends the result being withdrawn, which the interactor takes from the current
        // vote.
        val voteResponse = voteNetworkSource.removeVote(
            contentId,
            contentType,
            voteResult,
        )
        if (voteResponse is OperationResult.Failure) {
            Logger.logError(voteResponse.exception)
        }
        return voteResponse
    }
}
