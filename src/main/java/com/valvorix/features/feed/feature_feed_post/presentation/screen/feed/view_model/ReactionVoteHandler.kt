package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReactionVoteHandler(
    private val context: SimpleSyntax<PostsFeedState, ScreenEffect>,
    private val viewModel: PostsFeedViewModel,
) {
    suspend operator fun invoke(vote: VoteData?) {
        // The reducer reads state inside reduce, so the vote applies to the state at that moment,
        // not an earlier copy.
        context.reduce(ReactionVoteReducer(viewModel, vote))
    }
}
