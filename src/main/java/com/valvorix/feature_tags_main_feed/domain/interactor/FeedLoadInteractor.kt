package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.transfers.TransfersData

/** The latest transfers of a team or tournament tag, while a transfer window is open. */
interface FeedLoadInteractor {
    suspend fun getLatestTransfers(id: String, categoryType: TagCategory): OperationResult<TransfersData>
}
