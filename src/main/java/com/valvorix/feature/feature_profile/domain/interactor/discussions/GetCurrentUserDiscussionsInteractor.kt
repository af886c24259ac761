package com.valvorix.feature.feature_profile.domain.interactor.discussions

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CurrentUserDiscussionsData

/** A page of the signed-in user's discussion threads, from the given cursor. */
interface GetCurrentUserDiscussionsInteractor {

    suspend fun loadDiscussions(id: String): OperationResult<CurrentUserDiscussionsData>
}
