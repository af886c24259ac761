/*
 * Applies a vote to the club feed state by wrapping the VoteData in an
 * AddReactionsToContentReducer and running it through the Orbit intent's reduce, which hands the
 * work to the view model's state reducer.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class AddReactionsToContentHandler(
    private val intent: Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>,
    private val viewModel: ClubFeedMainViewModel,
) {
    suspend operator fun invoke(data: VoteData) {
        intent.reduce(AddReactionsToContentReducer(viewModel, data))
    }
}
