package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.PersonDataWithKeyStatistic

/** A person's latest club season with the key statistics of it. */
interface FeedDataInteractor {
    suspend fun execute(tagObjectId: String): OperationResult<PersonDataWithKeyStatistic>
}
