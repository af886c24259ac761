package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.filter
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.core.core_network.models.PersonDataWithKeyStatistic
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedRepository

/**
 * Loads the player model first, then the key statistic for that model.
 */
class GetPersonDataWithKeyStatisticInteractorImpl(
    private val mainFeedRepository: MainFeedRepository,
) : FeedDataInteractor {
    override suspend fun execute(tagObjectId: String): OperationResult<PersonDataWithKeyStatistic> {
        // The statistic request needs model.id, so it can only run after the model request has
        // finished.
        return mainFeedRepository.getPlayerModel(tagObjectId)
            .filter { it.id.isEmpty() }
            .flatMapSuspend { model ->
                mainFeedRepository.getPlayerKeyStatistic(tagObjectId, model.id)
                    .map { keyStatistic -> PersonDataWithKeyStatistic(keyStatistic, model) }
            }
    }
}
