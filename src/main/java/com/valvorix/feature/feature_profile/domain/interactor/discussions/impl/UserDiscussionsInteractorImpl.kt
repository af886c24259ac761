/*
 * Loads the main information of one discussion thread by threadId, delegating directly to
 * DiscussionsRepository.loadDiscussionMainInfo with no extra logic.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions.impl

import com.valvorix.feature.feature_profile.domain.interactor.discussions.GetDiscussionMainInfoInteractor
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository


class UserDiscussionsInteractorImpl(
    private val repository: DiscussionsRepository,
) : GetDiscussionMainInfoInteractor {

    override suspend fun execute(threadId: String) = repository.loadDiscussionMainInfo(threadId)
}
