/*
 * Declares one suspending call that applies a VoteResult to an entity of a given ContentType with
 * an Int post id, returning OperationResult<Unit>.
 */
package com.valvorix.common.common_bl.admin.domain

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteResult

interface AddReactionsToContentInteractor {

    suspend fun moderateVote(entityId: String, voteResult: VoteResult, entity: ContentType, postId: Int): OperationResult<Unit>
}
