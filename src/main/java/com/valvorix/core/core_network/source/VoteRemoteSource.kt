package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteResult

/**
 * Likes and dislikes on content; each call succeeds with the score (likes minus dislikes) the
 * server reports after the change.
 */
interface VoteRemoteSource {
    suspend fun addVote(contentId: String, contentType: ContentType, voteResult: VoteResult): OperationResult<Int>

    suspend fun removeVote(contentId: String, contentType: ContentType, voteResult: VoteResult): OperationResult<Int>
}
