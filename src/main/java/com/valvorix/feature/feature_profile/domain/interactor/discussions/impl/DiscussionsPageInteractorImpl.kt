/*
 * Returns the unread comment count for the given id by delegating to
 * DiscussionsRepository.loadDiscussionUnreadCommentsCount; nothing is cached or transformed along
 * the way.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions.impl

import com.valvorix.feature.feature_profile.domain.interactor.discussions.GetDiscussionUnreadCountInteractor
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository

class DiscussionsPageInteractorImpl(
    private val discussionsRepository: DiscussionsRepository,
) : GetDiscussionUnreadCountInteractor {
    override suspend fun loadDiscussionsPage(id: String) = discussionsRepository.loadDiscussionUnreadCommentsCount(id)
}
