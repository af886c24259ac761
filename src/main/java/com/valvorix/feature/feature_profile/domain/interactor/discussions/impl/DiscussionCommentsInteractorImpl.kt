package com.valvorix.feature.feature_profile.domain.interactor.discussions.impl

import com.valvorix.common.common_models.domain.comments.CommentThreadParent
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionCommentsInteractor
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository

class DiscussionCommentsInteractorImpl(
    private val repository: DiscussionsRepository,
) : DiscussionCommentsInteractor {
    /**
     * Pure pass-through. The named arguments keep each value bound to the right repository
     * parameter, even though the repository call lists parent before id.
     */
    override suspend fun loadComments(
        id: String,
        parent: CommentThreadParent,
        channel: String,
        times: SortType,
    ) = repository.loadComments(
        parent = parent,
        id = id,
        times = times,
        channel = channel,
    )
}
