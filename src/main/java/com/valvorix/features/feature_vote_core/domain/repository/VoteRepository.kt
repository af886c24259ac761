package com.valvorix.features.feature_vote_core.domain.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteResult

/**
 * Adds or removes a vote on a content item; both succeed with the new vote score.
 */
interface VoteRepository {

    suspend fun makeVote(
        contentId: String,
        contentType: ContentType,
        voteResult: VoteResult,
    ): OperationResult<Int>

    suspend fun cancelVote(
        contentId: String,
        contentType: ContentType,
        voteResult: VoteResult,
    ): OperationResult<Int>
}
