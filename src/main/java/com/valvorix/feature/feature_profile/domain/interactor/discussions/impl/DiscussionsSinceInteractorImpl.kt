/*
 * Reports the time of the last comment read in a discussion thread to DiscussionsRepository,
 * forwarding threadId unchanged.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions.impl

import com.valvorix.feature.feature_profile.domain.interactor.discussions.SendLastCommentReadInteractor
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository


class DiscussionsSinceInteractorImpl(
    private val discussionsRepository: DiscussionsRepository,
) : SendLastCommentReadInteractor {

    /**
     * unixTime is passed as given with no conversion, so callers must supply it in the unit the
     * repository expects.
     */
    override suspend fun execute(threadId: String, unixTime: Long) =
        discussionsRepository.sendLastCommentReadInDiscussion(threadId, unixTime)
}
