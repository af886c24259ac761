package com.valvorix.feature.feature_profile.domain.interactor.discussions.impl

import com.valvorix.feature.feature_profile.domain.interactor.discussions.UserDiscussionsInteractor
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository

class UserDiscussionsInteractorImpl(
    private val repository: DiscussionsRepository,
) : UserDiscussionsInteractor {
    /**
     * Delegates directly and adds no caching, validation or error handling to the repository call.
     */
    override suspend fun loadUserDiscussions(id: String) = repository.loadUserDiscussions(id)
}
