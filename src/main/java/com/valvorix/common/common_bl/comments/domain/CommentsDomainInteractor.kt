package com.valvorix.common.common_bl.comments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.UserCommentsPage

/**
 * Loads the comments a user wrote, one page at a time; pages count from 1.
 */
interface CommentsDomainInteractor {
    suspend fun loadUserComments(id: String, page: Int, pageSize: Int): OperationResult<UserCommentsPage>
}
