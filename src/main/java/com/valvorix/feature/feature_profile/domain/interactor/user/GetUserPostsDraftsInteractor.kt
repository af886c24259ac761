package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.feed.FeedData

/** A page of the signed-in user's drafts. */
interface GetUserPostsDraftsInteractor {

    suspend operator fun invoke(pageNumber: Int, pageSize: Int): OperationResult<FeedData>
}
