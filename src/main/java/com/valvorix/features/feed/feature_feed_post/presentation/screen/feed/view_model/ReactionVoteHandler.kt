/*
 * Applies the result of a reaction vote to the feed state inside an Orbit intent. The possibly
 * null VoteData goes to reduce() wrapped in a ReactionVoteReducer.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class ReactionVoteHandler(
    private val context: Syntax<PostsFeedState, ScreenEffect>,
    private val viewModel: PostsFeedViewModel,
) {
    suspend operator fun invoke(vote: VoteData?) {
        context.reduce(ReactionVoteReducer(viewModel, vote))
    }
}
