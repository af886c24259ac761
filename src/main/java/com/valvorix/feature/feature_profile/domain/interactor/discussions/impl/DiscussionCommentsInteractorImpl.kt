/*
 * Loads one page of comments for a discussion thread by delegating directly to
 * DiscussionsRepository.loadDiscussionComments, returning whatever the repository returns.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions.impl

import com.valvorix.common.common_models.domain.comments.CommentThreadParent
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.feature.feature_profile.domain.interactor.discussions.GetDiscussionCommentsInteractor
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository


class DiscussionCommentsInteractorImpl(
    private val repository: DiscussionsRepository,
) : GetDiscussionCommentsInteractor {

    /**
     * Arguments are passed by name because the repository orders them differently, with the parent
     * first, and renames cursor to commentCursor.
     */
    override suspend fun execute(
        threadId: String,
        parentContent: CommentThreadParent,
        sortType: SortType,
        cursor: String,
    ) = repository.loadDiscussionComments(
        threadParent = parentContent,
        threadId = threadId,
        sortType = sortType,
        commentCursor = cursor,
    )
}
