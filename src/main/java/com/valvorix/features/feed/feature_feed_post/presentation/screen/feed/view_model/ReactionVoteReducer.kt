/*
 * Reduce function that merges a vote into the current feed state through the view model's state
 * reducer. A null vote is passed on unchanged, so applyVote decides how to handle it.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ReactionVoteReducer(
    private val viewModel: PostsFeedViewModel,
    private val vote: VoteData?,
) : (IntentContext<PostsFeedState>) -> PostsFeedState {
    override fun invoke(reduceScope: IntentContext<PostsFeedState>): PostsFeedState {
        return viewModel.stateReducer.applyVote(reduceScope.state, vote)
    }
}
