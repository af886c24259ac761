package com.valvorix.feature.feature_profile.domain.interactor.discussions

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfoData

/** A discussion thread's content and its first comment. */
interface GetDiscussionMainInfoInteractor {
    suspend fun execute(threadId: String): OperationResult<DiscussionMainInfoData>
}
