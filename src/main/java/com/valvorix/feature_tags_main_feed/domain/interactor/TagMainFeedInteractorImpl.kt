package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedRepository

class TagMainFeedInteractorImpl(
    private val mainFeedRepository: MainFeedRepository
) : FeedActionInteractor {

    /**
     * Passes all three ids to the repository unchanged and returns its result as is.
     */
    override suspend fun execute(
        tagObjectId: String,
        objectId: String,
        actionId: String
    ): OperationResult<Unit> = mainFeedRepository.performAction(
        tagObjectId = tagObjectId,
        objectId = objectId,
        actionId = actionId
    )
}
