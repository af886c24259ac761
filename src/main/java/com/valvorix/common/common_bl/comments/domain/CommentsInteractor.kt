/*
 * Forwards comment-page requests to CommentsRepository with id, page and pageSize unchanged; the
 * page-to-offset conversion happens in the repository.
 */
package com.valvorix.common.common_bl.comments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserCommentsPage

class CommentsInteractor(
  private val repository: CommentsRepository
) : CommentsDomainInteractor {

    override suspend fun loadUserComments(
      id: String, page: Int, pageSize: Int
    ): OperationResult<UserCommentsPage> {
        return repository.loadUserComments(id, page, pageSize)
    }
}
