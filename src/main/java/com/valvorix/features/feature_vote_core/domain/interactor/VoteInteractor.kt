/*
 * Declares the voting contract. makeVote sends one vote on a content item, given the rating the
 * item had before, and returns the resulting rating. subscribeToVoteChanges gives a flow of vote
 * events for a content type.
 */
package com.valvorix.features.feature_vote_core.domain.interactor

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.feature_vote_core.domain.VoteEvent
import kotlinx.coroutines.flow.Flow

/**
 * Votes on content (repeating the current vote cancels it) and tells subscribers of the results.
 */
interface VoteInteractor {

    suspend fun makeVote(
        contentId: String,
        contentType: ContentType,
        voteResult: VoteResult,
        oldVoteRating: VoteRatingModel,
        selfNotificationsFilter: String = "",
    ): OperationResult<VoteRatingModel>

    /**
     * Unlike makeVote, contentId has a default here, so a caller can subscribe by content type
     * alone.
     */
    fun subscribeToVoteChanges(
        contentId: String = "",
        contentType: ContentType,
        selfNotificationsFilter: String = "",
    ): Flow<VoteEvent>
}
