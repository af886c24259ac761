package com.valvorix.feature.feature_profile.domain.interactor.discussions

import com.valvorix.common.common_models.domain.OperationResult

/** Marks a thread read up to the reply written at [unixTime] (milliseconds, as the comments carry it). */
interface SendLastCommentReadInteractor {
    suspend fun execute(threadId: String, unixTime: Long): OperationResult<Unit>
}
