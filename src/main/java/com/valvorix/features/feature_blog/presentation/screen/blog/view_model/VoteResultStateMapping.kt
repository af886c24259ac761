/*
 * Turns each vote event into a new screen state: its rating model becomes a successful result,
 * which the view model's state reducer applies to the current state for the voted content.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import com.valvorix.features.feature_vote_core.domain.VoteEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Маппинг результатов голосования в обновленное состояние экрана
 */
internal fun Flow<VoteEvent>.toVoteResultStates(
    model: BlogViewModel,
    intent: Syntax<BlogState, *>,
): Flow<BlogState> =
    map { voteEvent ->
        // Создаем OperationResult из VoteEvent
        val result = OperationResult.Success(voteEvent.voteRatingModel)
        // The content id picks which item receives the new rating.
        val votedItemId = voteEvent.contentId

        // The state is read on each event, so every update starts from the state held at that
        // moment.
        return@map model.stateReducer.updateVoteResult(intent.state, result, votedItemId)
    }
