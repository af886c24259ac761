/*
 * Recovers from a failed ad merge by reducing through FeedErrorReducer, so the fetched feed is
 * still shown, built from its unmerged items.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.core.core_network.models.feed.FeedData
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.Syntax

private class HandleFeedErrorAction(
    private val context: Syntax<ClubFeedMainScreenState, *>,
    private val model: ClubFeedMainViewModel,
    private val data: FeedData,
) {
    suspend fun handleFeedError(e: Throwable) {
        context.reduce(FeedErrorReducer(model, data)::reduceFeedError)
    }
}
