/*
 * Writes a vote result into the news screen state by passing the current state and the VoteData to
 * the view model's content reducer inside an Orbit reduce.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<ContentScreenState, NewsScreenEvent>.applyReactionVote(
    data: VoteData,
    viewModel: NewsViewModel,
) {
    reduce { viewModel.contentStateReducer.applyVoteResult(state, data) }
}
