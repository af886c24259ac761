/*
 * Orbit reducer that passes the current feed state and one VoteData to the view model's
 * stateReducer and returns the state it builds.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.IntentContext

class VoteReactionReducer(
    private val model: MainFeedViewModel,
    private val data: VoteData,
) : (IntentContext<MainFeedState>) -> MainFeedState {
    /**
     * The vote data is fixed when the reducer is built and is applied to whatever state Orbit
     * supplies when it runs.
     */
    override fun invoke(scope: IntentContext<MainFeedState>): MainFeedState =
        this.model.stateReducer.withVoteData(scope.state, this.data)
}
