/*
 * Implements AddReactionsToContentInteractor as a thin pass-through: moderateVote sends the entity
 * id, vote result, content type and post id, in that order, to repository.addReactionsToContent
 * and returns its result.
 */
package com.valvorix.common.common_bl.admin.domain.impl

import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.AdminRepository
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.vote.VoteResult

class AdminVoteInteractorImpl(private val repository: AdminRepository) :
    AddReactionsToContentInteractor {
    override suspend fun moderateVote(
        entityId: String,
        voteResult: VoteResult,
        entity: ContentType,
        postId: Int
    ) = repository.addReactionsToContent(entityId, voteResult, entity, postId)
}
