package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.PostStatus

/** Whether the signed-in user has posts with the given status. */
interface GetCurrentUserHasPostsInteractor {

    suspend operator fun invoke(status: PostStatus): OperationResult<Boolean>
}
