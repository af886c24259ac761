package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.core.core_network.models.feed.FeedData

/** A page of a user's posts with the given status. */
interface FilteredPostsInteractor {

    suspend operator fun invoke(userId: String, pageNumber: Int, pageSize: Int, status: PostStatus): OperationResult<FeedData>
}
