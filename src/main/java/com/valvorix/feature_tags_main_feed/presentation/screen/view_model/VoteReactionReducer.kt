package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class VoteReactionReducer(
    private val model: MainFeedViewModel,
    private val data: VoteData,
) : (SimpleContext<MainFeedState>) -> MainFeedState {
    /**
     * Vote data is applied to the state passed in at reduce time, so earlier reductions are kept.
     */
    override fun invoke(scope: SimpleContext<MainFeedState>): MainFeedState =
        this.model.stateReducer.withVoteData(scope.state, this.data)
}
