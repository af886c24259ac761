/*
 * Suspend contract matching CommentsDomainInteractor.loadUserComments; the factory builds the
 * interactor over this repository.
 */
package com.valvorix.common.common_bl.comments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserCommentsPage

interface CommentsRepository {
    suspend fun loadUserComments(id: String, page: Int, pageSize: Int): OperationResult<UserCommentsPage>
}
