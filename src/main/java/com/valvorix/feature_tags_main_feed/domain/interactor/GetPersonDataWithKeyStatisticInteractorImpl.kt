/*
 * Fetches a person's model and then that person's key statistics, returning both together as
 * PersonDataWithKeyStatistic. The two repository calls must run in sequence because the second
 * needs model.id from the first. If the first call fails, that failure is returned as is and the
 * second call is never made.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.failure
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.core.core_network.models.PersonDataWithKeyStatistic
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedRepository

class GetPersonDataWithKeyStatisticInteractorImpl(
    private val mainFeedRepository: MainFeedRepository,
) : FeedDataInteractor {

    /** A season without a club id has no key statistics; that is reported as a failure. */
    override suspend fun execute(tagObjectId: String): OperationResult<PersonDataWithKeyStatistic> =
        mainFeedRepository.getPlayerModel(tagObjectId)
            .flatMapSuspend { model ->
                if (model.id.isEmpty()) {
                    failure(IllegalStateException("the person has no club season"))
                } else {
                    // Uses the same tagObjectId as the first call plus model.id, and is reached
                    // only when that id is non-empty; a failure here passes through map unchanged
                    // instead of being paired with the model.
                    mainFeedRepository.getPlayerKeyStatistic(tagObjectId, model.id)
                        .map { keyStatistic -> PersonDataWithKeyStatistic(keyStatistic, model) }
                }
            }
}
