/*
 * Fetches the discussions for the given id by delegating to
 * DiscussionsRepository.loadUserDiscussions with no logic of its own; the return type comes from
 * the repository.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions.impl

import com.valvorix.feature.feature_profile.domain.interactor.discussions.GetCurrentUserDiscussionsInteractor
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository

class DiscussionsInteractorImpl(
    private val repository: DiscussionsRepository,
) : GetCurrentUserDiscussionsInteractor {
    override suspend fun loadDiscussions(id: String) = repository.loadUserDiscussions(id)
}
