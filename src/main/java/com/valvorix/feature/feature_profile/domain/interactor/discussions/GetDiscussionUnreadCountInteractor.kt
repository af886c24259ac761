package com.valvorix.feature.feature_profile.domain.interactor.discussions

import com.valvorix.common.common_models.domain.OperationResult

/** The number of unread comments of a discussion thread. */
interface GetDiscussionUnreadCountInteractor {

    suspend fun loadDiscussionsPage(id: String): OperationResult<Int>
}
