/*
 * Admin actions as suspending calls that each report only success or failure through
 * OperationResult<Unit>: timed and permanent user bans, deleting a post, deleting a comment under
 * typed content, and adding VoteResult reactions with an Int value.
 */
package com.valvorix.common.common_bl.admin.domain

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteResult

interface AdminRepository {

    suspend fun temporaryBanUser(id: String, until: Int): OperationResult<Unit>

    suspend fun deleteUserComment(contentId: String, commentId: String, contentType: ContentType): OperationResult<Unit>

    suspend fun permanentlyBanUser(id: String): OperationResult<Unit>

    suspend fun deleteUserPost(id: String): OperationResult<Unit>

    suspend fun addReactionsToContent(id: String, reactionType: VoteResult, contentType: ContentType, value: Int): OperationResult<Unit>
}
