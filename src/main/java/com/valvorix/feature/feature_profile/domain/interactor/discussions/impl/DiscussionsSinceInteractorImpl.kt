package com.valvorix.feature.feature_profile.domain.interactor.discussions.impl

import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsSinceInteractor
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository

class DiscussionsSinceInteractorImpl(
    private val discussionsRepository: DiscussionsRepository,
) : DiscussionsSinceInteractor {
    /**
     * The since value is passed through untouched, so its unit and allowed range are whatever the
     * repository expects.
     */
    override suspend fun loadDiscussionsSince(id: String, since: Long) = discussionsRepository.loadDiscussionsSince(id, since)
}
