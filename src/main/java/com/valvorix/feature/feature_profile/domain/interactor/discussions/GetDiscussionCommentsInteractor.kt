package com.valvorix.feature.feature_profile.domain.interactor.discussions

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentThreadParent
import com.valvorix.common.common_models.domain.comments.DiscussionCommentsData
import com.valvorix.common.common_models.domain.comments.SortType

/** A page of a thread's replies after [cursor] (empty: the first page) in [sortType] order. */
interface GetDiscussionCommentsInteractor {
    suspend fun execute(
        threadId: String,
        parentContent: CommentThreadParent,
        sortType: SortType,
        cursor: String,
    ): OperationResult<DiscussionCommentsData>
}
